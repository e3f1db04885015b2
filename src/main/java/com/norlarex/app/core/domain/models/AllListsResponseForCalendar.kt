/*
 * Sets each calendar date key's hasEvents from whether its user list is non-empty, and marks
 * whether other users or the given id appear, then returns the same map paired with that id.
 */
package com.norlarex.app.core.domain.models

import java.util.HashMap

data class AllListsResponseForCalendar(
    val calendar: HashMap<DateForCalendarResponse, List<UserResponseForCalendar>>
) {
    fun from_AllListsResponseForCalendar_to_AllResponseForCalendar(id: Int): AllResponseForCalendar {
        calendar.forEach {
            it.key.hasEvents = it.value.isNotEmpty()

            // The two other flags are only ever set to true here, so a key that was already true
            // stays true.
            if (it.value.firstOrNull { user -> user.id != id } != null)
                it.key.hasOthersEvents = true

            if (it.value.firstOrNull { user -> user.id == id } != null)
                it.key.hasMyEvents = true
        }

        return AllResponseForCalendar(id, calendar)
    }
}
