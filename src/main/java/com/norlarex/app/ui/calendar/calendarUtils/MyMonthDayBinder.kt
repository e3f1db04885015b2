/*
 * Adapts the calendar library's month view to the shared day logic. create builds a
 * DayViewContainer that shares the selection state and callback. bind stores the CalendarDay on
 * the container for the click listener and then styles the cell, treating only MonthDate positions
 * as in range.
 */
package com.norlarex.app.ui.calendar.calendarUtils

import android.view.View
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.MonthDayBinder
import com.norlarex.app.core.domain.models.DateForCalendarResponse
import java.time.LocalDate

class MyMonthDayBinder(
    val selectedDate: Lazy<LocalDate?>,
    val setSelectedDate: (LocalDate, LocalDate?) -> Unit,
    val getFilteredByDate: (LocalDate) -> DateForCalendarResponse?
) : MonthDayBinder<DayViewContainer> {
    override fun bind(container: DayViewContainer, data: CalendarDay) {
        // Containers are recycled, so this field is overwritten on each bind, and a later tap
        // reads the day currently shown.
        container.dayOfMonth = data
        myDayBinder(
            container,
            data.date,
            data.position == DayPosition.MonthDate,
            selectedDate,
            getFilteredByDate,
            true
        )
    }

    override fun create(view: View): DayViewContainer {
        return DayViewContainer(view, selectedDate, setSelectedDate)
    }
}
