/*
 * Error kinds that the password-change screen's events show or hide.
 */
package com.norlarex.app.ui.profile.changepass

enum class ChangePassErrors {
    SHORT_PASS1,
    LONG_PASS1,
    PASS1_ONLY_NUMS,
    BAD_PASS2,
    PASS1_SPACE,
    EMPTY_OLD_PASS,
    WRONG_OLD_PASS,
    NETWORK
}
