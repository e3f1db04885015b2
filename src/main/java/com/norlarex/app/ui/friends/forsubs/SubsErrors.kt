/*
 * Error kinds for this feature; NETWORK is the only one.
 */
package com.norlarex.app.ui.friends.forsubs

enum class SubsErrors {
    NETWORK
}
