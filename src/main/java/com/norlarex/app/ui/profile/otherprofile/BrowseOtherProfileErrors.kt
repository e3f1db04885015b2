/*
 * Error kinds carried by ShowError and HideError events; NETWORK is the only one.
 */
package com.norlarex.app.ui.profile.otherprofile

enum class BrowseOtherProfileErrors {
    NETWORK
}
