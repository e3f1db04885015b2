/*
 * Error kinds carried by the ShowError and HideError sign-up events.
 */
package com.norlarex.app.ui.auth.signup

enum class SignUpErrors {
    BAD_EMAIL,
    SHORT_PASS1,
    LONG_PASS1,
    PASS1_ONLY_NUMS,
    BAD_PASS2,
    CHBX_TERMS,
    EMAIL_USED,
    EMAIL_SPACE,
    PASS1_SPACE,
    NETWORK,
    EMPTY_FIELDS,
}
