/*
 * Error kinds for the first recovery step, carried by ShowError and HideError events.
 */
package com.norlarex.app.ui.auth.recovery.step1

enum class Recovery1Errors {
    EMAIL_EMPTY,//поле пустое
    BAD_EMAIL,
    EMAIL_NOT_USED,
    EMAIL_SPACE,
    NETWORK
}
