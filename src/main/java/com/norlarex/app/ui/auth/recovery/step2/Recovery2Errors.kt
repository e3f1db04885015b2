/*
 * Lists the failure kinds of the second recovery step, which ShowError and HideError events carry.
 */
package com.norlarex.app.ui.auth.recovery.step2

enum class Recovery2Errors {
    BAD_CODE,
    EMAIL_NOT_USED,
    NETWORK
}
