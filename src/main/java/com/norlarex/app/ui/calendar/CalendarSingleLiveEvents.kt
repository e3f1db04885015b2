/*
 * One-off events for the calendar screen: showing or hiding an error, loading state, and
 * navigation to a wish list by id and userId.
 */
package com.norlarex.app.ui.calendar

sealed class CalendarSingleLiveEvents {

    data class ShowError(
        val error: CalendarErrors,
        val errorId: Int? = null,
    ) : CalendarSingleLiveEvents()

    data class HideError(
        val error: CalendarErrors,
    ) : CalendarSingleLiveEvents()

    data class Loading(
        val isLoading: Boolean,
    ) : CalendarSingleLiveEvents()

    data class NavigateToBrowseWishList(
        val id: Int,
        val userId: Int
    ) : CalendarSingleLiveEvents()

}
