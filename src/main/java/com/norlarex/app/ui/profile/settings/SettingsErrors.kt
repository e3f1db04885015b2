/*
 * Defines the error kinds carried by settings error events, here NETWORK.
 */
package com.norlarex.app.ui.profile.settings

enum class SettingsErrors {
    NETWORK
}
