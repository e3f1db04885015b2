/*
 * Turns a serialized calendar keyed by epoch-millisecond timestamps into the domain calendar keyed
 * by UTC dates, converting each user list entry by entry.
 */
package com.norlarex.app.data.models.responses

import com.norlarex.app.core.domain.models.AllListsResponseForCalendar
import com.norlarex.app.core.domain.models.DateForCalendarResponse
import com.norlarex.app.core.domain.models.UserResponseForCalendar
import java.time.Instant
import java.time.ZoneId
import kotlinx.serialization.Serializable

@Serializable
data class AllDataResponseForCalendar(
    val calendar: HashMap<Long, List<UserDataResponseForCalendar>>
) {
    fun from_AllDataResponseForCalendar_to_AllResponseForCalendar(): AllListsResponseForCalendar {
        val map = HashMap<DateForCalendarResponse, List<UserResponseForCalendar>>()
        calendar.forEach { key, userList ->
            val date = Instant.ofEpochMilli(key).atZone(ZoneId.of("UTC")).toLocalDate()
            // Two keys on the same UTC day collide here, and the later-iterated list replaces the
            // earlier one.
            map.put(
                DateForCalendarResponse(
                    date = date
                ),
                userList.map { it.from_UserDataResponseForCalendar_to_UserResponseForCalendar() }
            )
        }
        return AllListsResponseForCalendar(map)
    }
}
