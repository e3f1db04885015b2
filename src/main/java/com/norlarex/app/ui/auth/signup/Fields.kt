/*
 * Names the sign-up inputs that a ShowError event can point at.
 */
package com.norlarex.app.ui.auth.signup

enum class Fields {
    EMAIL, PASS1, PASS2,
}
