/*
 * Enumerates failure categories for confirmation, including network and undocumented errors.
 */
package com.norlarex.app.ui.auth.confirm

enum class ConfirmErrors {
    REQUEST_FAIL,
    NOT_CONFIRMED,
    UNDOCUMENTED_ERROR,
    NETWORK
}
