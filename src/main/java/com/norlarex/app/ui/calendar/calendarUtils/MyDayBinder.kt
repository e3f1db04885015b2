/*
 * Styles one day cell's text colour and background. Days outside the range get white text on the
 * common background, and the selected date gets the selected drawable. Days with event data get a
 * drawable chosen by whose events they hold and whether they are today. Days without data get the
 * primary colour with either a today background or the common one. The month and week binders both
 * call this function after storing the library's day on the container.
 */
package com.norlarex.app.ui.calendar.calendarUtils

import androidx.core.content.res.ResourcesCompat
import com.norlarex.R
import com.norlarex.app.core.domain.models.DateForCalendarResponse
import java.time.LocalDate

fun myDayBinder(
    container: DayViewContainer,
    day: LocalDate,
    isDayInRange: Boolean,
    selectedDate: Lazy<LocalDate?>,
    getFilteredByDate: (LocalDate) -> DateForCalendarResponse?,
    elevation: Boolean
) {
    // Read on every bind, so "today" follows the device clock and default time zone when the cell
    // is redrawn.
    val currentDate = LocalDate.now()
    val context = container.binding.root.context
    val dateHolder = container.binding.tvDay
    dateHolder.text = day.dayOfMonth.toString()
    // A null result means the day has no event data and falls through to the plain styling further
    // down.
    val dateForCalendarResponse = getFilteredByDate(day)
    if (isDayInRange) {
        // Selection takes precedence, so the selected day looks the same whether or not it has
        // events or is today.
        if (day == selectedDate.value) {
            dateHolder.setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.white,
                    null
                )
            )
            dateHolder.setBackgroundResource(R.drawable.calendar_selected_day)
        } else {
            // The let block always yields true, so any non-null response skips the fallback
            // styling below, even when none of the three flag checks matches.
            val casuallyOrNotDay = dateForCalendarResponse?.let {
                val isCurrentDateBackground = day == currentDate
                // For example, hasEvents, hasMyEvents and hasOthersEvents all true picks the mixed
                // drawable. The two later checks each require the other flag to be false, so at
                // most one of the three branches runs.
                if (it.hasEvents && it.hasMyEvents && it.hasOthersEvents) {
                    dateHolder.setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.white,
                            null
                        )
                    )
                    dateHolder.setBackgroundResource(
                        if (isCurrentDateBackground) R.drawable.calendar_current_day_with_my_and_not_my_event
                        else R.drawable.calendar_day_with_my_and_not_my_event
                    )
                }
                if (it.hasMyEvents && !it.hasOthersEvents) {
                    dateHolder.setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.white,
                            null
                        )
                    )
                    dateHolder.setBackgroundResource(
                        if (isCurrentDateBackground) R.drawable.calendar_current_day_with_my_event
                        else R.drawable.calendar_day_with_my_event
                    )
                }
                if (it.hasOthersEvents && !it.hasMyEvents) {
                    dateHolder.setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.white,
                            null
                        )
                    )
                    dateHolder.setBackgroundResource(
                        if (isCurrentDateBackground) R.drawable.calendar_current_day_with_not_my_event
                        else R.drawable.calendar_day_with_not_my_event
                    )
                }
                true
            }
            // Reached only when getFilteredByDate returned null; today still gets its own
            // background here.
            if (casuallyOrNotDay == null) {
                if (day == currentDate) {
                    dateHolder.setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.colorPrimary,
                            null
                        )
                    )
                    dateHolder.setBackgroundResource(R.drawable.calendar_current_day_no_events)
                } else {
                    dateHolder.setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.colorPrimary,
                            null
                        )
                    )
                    dateHolder.setBackgroundResource(R.drawable.calendar_common_day)
                }
            }
        }
    } else {
        // Out-of-range cells show neither selection nor events: for months these are dates from
        // adjacent months, and for weeks any position other than RangeDate.
        dateHolder.setTextColor(
            ResourcesCompat.getColor(
                context.resources,
                R.color.white,
                null
            )
        )
        dateHolder.setBackgroundResource(R.drawable.calendar_common_day)
    }
}
