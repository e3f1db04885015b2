/*
 * Wraps a month header view for the calendar library and exposes the legend row from its
 * day-legend binding.
 */
package com.norlarex.app.ui.calendar.calendarUtils

import android.view.View
import android.widget.LinearLayout
import com.kizitonwose.calendar.view.ViewContainer
import com.norlarex.databinding.CalendarDayLegendBinding

class MonthViewContainer(
    view: View,
) : ViewContainer(view) {
    val legendLayout: LinearLayout = CalendarDayLegendBinding.bind(view).legendLayout
}
