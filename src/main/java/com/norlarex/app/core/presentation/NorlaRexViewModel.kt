/*
 * Gives view models a shared translate step that turns an error string into a string resource id
 * for display. Exact codes are matched first, and unlisted strings fall through to prefix checks.
 * Anything still unmatched, including null, becomes error_unknown.
 */
package com.norlarex.app.core.presentation

import androidx.lifecycle.ViewModel

abstract class NorlaRexViewModel : ViewModel() {

    /**
     * Matching is case-sensitive and exact, so "unauthorized", or a listed code followed by extra
     * text, misses this table and goes on to the prefix checks.
     */
    fun translate(error: String?): Int = when (error) {
        "Unauthorized" -> R.string.error_unauthorized
        "serv" -> R.string.error_serv
        "user.not_initialized" -> R.string.user_not_initialized
        "wish_list.not_found" -> R.string.wish_list_not_found
        "wish_list.name_is_not_valid" -> R.string.wish_list_name_is_not_valid
        "wish.not_found" -> R.string.wish_not_found
        "wish.name_is_not_valid" -> R.string.error_wish_name_is_not_valid
        "wish.status_conflict" -> R.string.error_status_conflict
        "wish.comment_is_not_valid" -> R.string.error_comment_is_not_valid
        "user.nickname_is_not_valid" -> R.string.error_user_nickname_is_not_valid
        "user.gender_is_not_valid" -> R.string.error_user_gender_is_not_valid
        "user.access_level_is_not_valid" -> R.string.error_user_access_level_is_not_valid
        "user.avatar_is_not_valid" -> R.string.error_user_avatar_is_not_valid
        "user.permissions_denied" -> R.string.error_user_permissions_denied
        "user.account_already_confirmed" -> R.string.user_account_already_confirmed
        "auth.not_found" -> R.string.error_auth_not_found
        "user.nickname_already_taken" -> R.string.error_user_nickname_already_taken
        "credentials.email_already_taken" -> R.string.error_credentials_email_already_taken
        "credentials.email_not_found" -> R.string.error_credentials_email_not_found
        "credentials.old_password_is_not_valid" -> R.string.error_credentials_old_password_is_not_valid
        "credentials.password_is_not_valid" -> R.string.error_credentials_password_is_not_valid
        "password.recovery_code_is_not_valid" -> R.string.password_recovery_code_is_not_valid
        "media.media_is_not_valid" -> R.string.media_media_is_not_valid
        "media.type_is_not_valid" -> R.string.media_type_is_not_valid
        "media.media_not_found" -> R.string.media_media_not_found
        "subs.search_string_is_not_valid" -> R.string.subs_search_string_is_not_valid
        "FCM token not saved" -> R.string.FCM_token_not_saved
        else -> when {
            // A prefix match lets codes with extra detail after the known part still resolve, e.g.
            // "user.social_link_is_not_valid.x" gives user_social_link_is_not_valid.
            error?.startsWith("user.social_link_is_not_valid") == true -> R.string.user_social_link_is_not_valid
            error?.startsWith("Unable to resolve host") == true -> R.string.error_connection
            error?.startsWith("Failed to connect to") == true -> R.string.error_connection
            else -> R.string.error_unknown
        }
    }

}
