/*
 * Error kinds for the lists screen; only NETWORK is defined.
 */
package com.norlarex.app.ui.profile.lists

enum class ListsErrors {
    NETWORK,
}
