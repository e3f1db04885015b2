/*
 * Kinds of error that the menu screen can show or hide.
 */
package com.norlarex.app.ui.profile

enum class MenuErrors {
    NETWORK
}
