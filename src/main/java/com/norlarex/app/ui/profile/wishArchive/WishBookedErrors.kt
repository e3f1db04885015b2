/*
 * Error kinds carried by the archive's show and hide error events; only NETWORK exists.
 */
package com.norlarex.app.ui.profile.wishArchive

enum class WishBookedErrors {
    NETWORK,
}
