/*
 * Holds the flattened row list of calendar users and events for one day.
 */
package com.norlarex.app.ui.calendar.data

import com.norlarex.app.ui.calendar.items.CalendarListItem

data class DataForTransfer(val eventList: List<CalendarListItem>)
