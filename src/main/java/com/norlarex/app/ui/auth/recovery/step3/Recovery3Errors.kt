/*
 * Declares seven error kinds as plain constants carrying no extra data.
 */
package com.norlarex.app.ui.auth.recovery.step3

enum class Recovery3Errors {
    SHORT_PASS1,
    LONG_PASS1,
    PASS1_ONLY_NUMS,
    BAD_PASS2,
    PASS1_SPACE,
    EMAIL_NOT_USED,
    NETWORK,
}
