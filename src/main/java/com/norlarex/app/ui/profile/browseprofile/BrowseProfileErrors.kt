/*
 * Error kinds reported while browsing a profile; NETWORK is the only constant.
 */
package com.norlarex.app.ui.profile.browseprofile

enum class BrowseProfileErrors {
    NETWORK
}
