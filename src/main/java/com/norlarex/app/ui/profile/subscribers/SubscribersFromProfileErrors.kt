/*
 * Defines the error kinds a subscribers-list event can carry, here NETWORK.
 */
package com.norlarex.app.ui.profile.subscribers

enum class SubscribersFromProfileErrors {
    NETWORK
}
