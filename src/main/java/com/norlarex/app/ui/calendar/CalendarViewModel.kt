/*
 * Keeps the calendar screen's state: it loads one month of wishlist data through the use case,
 * holds it in a state flow, and rebuilds the item list for the selected date whenever the date,
 * the month data or a user's open state changes. monthChanged fetches the month and then calls
 * onDateOrDataChanged, which reads the users that are currently open from the last emitted state
 * so they stay open after a rebuild. One-off events such as loading, errors and navigation go
 * through a buffered channel exposed with receiveAsFlow, so each event reaches one collector.
 */
package com.norlarex.app.ui.calendar

import androidx.lifecycle.viewModelScope
import com.kizitonwose.calendar.core.yearMonth
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.AllResponseForCalendar
import com.norlarex.app.core.domain.models.UserResponseForCalendar
import com.norlarex.app.core.domain.usecases.wishlist.GetWishlistsByMonthUseCase
import com.norlarex.app.core.presentation.NorlaRexViewModel
import com.norlarex.app.ui.calendar.data.DataForTransfer
import com.norlarex.app.ui.calendar.data.to_DataForTransfer
import com.norlarex.app.ui.calendar.items.UserListItem
import java.time.LocalDate
import java.time.YearMonth
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class CalendarViewModel @Inject constructor(
    private val getWishlistsByMonthUseCase: GetWishlistsByMonthUseCase
) : NorlaRexViewModel() {

    /**
     * The month fetch that is still running; monthChanged cancels it first so a slow earlier
     * response cannot overwrite a newer month.
     */
    private var job: Job? = null

    val calendarState get() = _calendarState

    private var _currentDate: LocalDate = LocalDate.now()

    /**
     * Starts with a zero count and an empty map until the first successful fetch.
     */
    private var _data: MutableStateFlow<AllResponseForCalendar> =
        MutableStateFlow(AllResponseForCalendar(0, HashMap()))
    val data: StateFlow<AllResponseForCalendar> = _data.asStateFlow()

    private val _state: MutableStateFlow<DataForTransfer> = MutableStateFlow(DataForTransfer(listOf()))
    val state: StateFlow<DataForTransfer> = _state.asStateFlow()

    private val _nav = Channel<CalendarSingleLiveEvents>(Channel.BUFFERED)
    val nav: Flow<CalendarSingleLiveEvents> = _nav.receiveAsFlow()

    private var _calendarState: CalendarState = CalendarState.STATE_EXPANDED

    private var _week: LocalDate = _currentDate

    val week get() = _week

    private var _month = _currentDate.monthValue
    fun getLastMonth() = _month
    private var _year = _currentDate.year
    fun getLastYear() = _year
    fun getCurrentDate() = _currentDate

    fun getYearMonth() = YearMonth.of(_year, _month)

    fun monthChanged(
        month: Int,
        year: Int
    ) {
        job?.cancel()
        loading(false)
        _month = month
        _year = year
        job = viewModelScope.launch {
            val wishlists = getWishlistsByMonthUseCase.execute(month, year)
            when (wishlists) {
                is ResultWrapper.Failure -> {
                    Timber.e("Calendar error $wishlists")
                    sendError(CalendarErrors.NETWORK)
                }
                is ResultWrapper.Success -> {
                    Timber.e("calendar data got successfully ${wishlists.value}")
                    _data.emit(wishlists.value)
                    // Rebuilds the list for the last selected date from the new month; null means
                    // no user was toggled.
                    onDateOrDataChanged(_currentDate, null)
                }
            }
        }
    }

    fun weekChanged(week: LocalDate) {
        // Fetches only when the week falls in a different year-month, e.g. a week of 2024-03-31
        // while February 2024 is stored calls monthChanged(3, 2024).
        if (week.yearMonth != getYearMonth()) {
            monthChanged(week.monthValue, week.year)
        }
        _week = week
    }

    fun onDateOrDataChanged(
        date: LocalDate,
        userOpenedChanged: UserResponseForCalendar?
    ) = viewModelScope.launch {
        // Open users come from the currently emitted state, so the rebuild keeps their open
        // status.
        val list = _state.value.eventList
            .filterIsInstance<UserListItem>()
            .filter { it.isOpen }
            .map { it.user }.toMutableList()
        // Toggle the open state of the changed user
        if (userOpenedChanged != null) {
            // Toggles by equality: a user already open is closed, otherwise the user is added as
            // open.
            val filtered = list.firstOrNull { it == userOpenedChanged }
            if (filtered == null) {
                list.add(userOpenedChanged)
            } else {
                list.remove(userOpenedChanged)
            }
        }
        val dateState = _data.value.to_DataForTransfer(date, list)
        _state.emit(dateState)
        // Set after emitting, so later month loads rebuild for this date.
        _currentDate = date
    }

    fun loading(isLoading: Boolean) = viewModelScope.launch {
        _nav.send(CalendarSingleLiveEvents.Loading(isLoading))
    }

    fun sendError(error: CalendarErrors) = viewModelScope.launch {
        _nav.send(CalendarSingleLiveEvents.ShowError(error))
        // The hide event runs 3 seconds later as a child of this coroutine, without blocking the
        // show event.
        async {
            delay(3000)
            _nav.send(CalendarSingleLiveEvents.HideError(error))
        }
    }

    fun navigateToBrowseWishList(id: Int, userId: Int) = viewModelScope.launch {
        _nav.send(
            CalendarSingleLiveEvents.NavigateToBrowseWishList(
                id = id,
                userId = userId
            )
        )
    }

    /**
     * Only stores the value; nothing is emitted.
     */
    fun updateCalendarState(state: CalendarState) {
        _calendarState = state
    }
}
