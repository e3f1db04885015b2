/*
 * Sign-in failure kinds, carried by the ShowError and HideError events.
 */
package com.norlarex.app.ui.auth.signin

enum class SignInErrors {

    BAD_CREDENTIAL,
    BAD_EMAIL,
    EMAIL_SPACE,
    PASS_SPACE,
    PASS_EMPTY,
    NETWORK,
    ;
}
