/*
 * Enumerates the button states that the BtnState event carries, including a NULL value.
 */
package com.norlarex.app.ui.profile.otherprofile

enum class BrowseOtherProfileBtnState {
    SUBSCRIBE,
    UNSUBSCRIBE,
    REVOKE_REQUEST,
    NULL
}
