/*
 * Callbacks that SubsRequestAdapter passes to its holders for opening a user and handling
 * subscription requests.
 */
package com.norlarex.app.ui.friends.forsubs

import com.norlarex.app.core.domain.models.UserInfo

interface ManageSubsListener {
    fun onUserClick(user: UserInfo)

    fun rejectSubscriptionClick(user: UserInfo)

    fun revokeSubscriptionClick(user: UserInfo)

    fun acceptSubscriptionClick(user: UserInfo)
}
