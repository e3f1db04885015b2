/*
 * One-time events for the booked-wishes screen: show an error, toggle loading, or open a wish by
 * its id.
 */
package com.norlarex.app.ui.profile.wishesbookedbyme

sealed class WishBookedSingleLiveEvents {

    data class ShowError(
        val error: WishBookedErrors
    ) : WishBookedSingleLiveEvents()

    data class Loading(
        val needShow: Boolean
    ) : WishBookedSingleLiveEvents()

    data class ToWish(
            val id: Int
    ) : WishBookedSingleLiveEvents()
}
