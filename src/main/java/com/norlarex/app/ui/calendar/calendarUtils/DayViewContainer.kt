/*
 * Holds one calendar day cell's view binding and turns a tap on it into a selection change. A
 * month or week binder stores the bound day in dayOfMonth or dayOfWeek. The click listener reads
 * whichever is set and calls setSelectedDate with the tapped date and the previous selection, but
 * only when they differ.
 */
package com.norlarex.app.ui.calendar.calendarUtils

import android.view.View
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.WeekDay
import com.kizitonwose.calendar.view.ViewContainer
import com.norlarex.databinding.Calendar1DayBinding
import java.time.LocalDate

class DayViewContainer(
    view: View,
    selectedDate: Lazy<LocalDate?>,
    setSelectedDate: (LocalDate, LocalDate?) -> Unit
) : ViewContainer(view) {
    var dayOfWeek: WeekDay? =
        null
    var dayOfMonth: CalendarDay? =
        null
    val binding: Calendar1DayBinding = Calendar1DayBinding.bind(view)

    init {
        view.setOnClickListener {
            dayOfMonth?.let {
                // Days from neighbouring months shown in the month grid are ignored, so tapping
                // them selects nothing.
                if (it.position == DayPosition.MonthDate) {
                    val oldDate = selectedDate.value
                    if (selectedDate.value != it.date) {
                        setSelectedDate(it.date, oldDate)
                    }
                }
            }
            // Week days are not filtered by position here, so a tap on any non-null week day can
            // change the selection.
            dayOfWeek?.let {
                val oldDate = selectedDate.value
                if (selectedDate.value != it.date) {
                    setSelectedDate(it.date, oldDate)
                }
            }
        }
    }
}
