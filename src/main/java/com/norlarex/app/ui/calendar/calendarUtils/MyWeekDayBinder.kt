/*
 * Adapts the calendar library's week view to the shared day logic. create builds a
 * DayViewContainer sharing the selection state and callback. bind stores the WeekDay on the
 * container so taps can select it, then styles the cell, treating only RangeDate positions as in
 * range.
 */
package com.norlarex.app.ui.calendar.calendarUtils

import android.view.View
import com.kizitonwose.calendar.core.WeekDay
import com.kizitonwose.calendar.core.WeekDayPosition
import com.kizitonwose.calendar.view.WeekDayBinder
import com.norlarex.app.core.domain.models.DateForCalendarResponse
import java.time.LocalDate

class MyWeekDayBinder(
    val selectedDate: Lazy<LocalDate?>,
    val setSelectedDate: (LocalDate, LocalDate?) -> Unit,
    val getFilteredByDate: (LocalDate) -> DateForCalendarResponse?
) : WeekDayBinder<DayViewContainer> {
    override fun bind(container: DayViewContainer, data: WeekDay) {
        // Overwritten on each bind of a recycled container, so the click listener selects the date
        // that is currently displayed.
        container.dayOfWeek = data
        myDayBinder(
            container,
            data.date,
            data.position == WeekDayPosition.RangeDate,
            selectedDate,
            getFilteredByDate,
            false
        )
    }

    override fun create(view: View): DayViewContainer {
        return DayViewContainer(view, selectedDate, setSelectedDate)
    }
}
