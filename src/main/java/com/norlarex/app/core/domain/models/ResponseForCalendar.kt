/*
 * Calendar models: days that can be flagged, and users grouped with their lists for a day, each
 * list counting its wishes.
 */
package com.norlarex.app.core.domain.models

import java.time.LocalDate

/**
 * A day of the calendar. Only the date is the key: the flags are set after the day is put in a map.
 */
data class DateForCalendarResponse(
    val date: LocalDate
) {
    /**
     * These flags sit outside the constructor, so copy() resets them to false; set them on the
     * instance kept in the map.
     */
    var hasEvents: Boolean = false
    var hasOthersEvents: Boolean = false
    var hasMyEvents: Boolean = false
}

/**
 * A user with the dated lists that fall on one day.
 */
data class UserResponseForCalendar(
    val id: Int,
    val nickname: String?,
    val name: String?,
    val avatar: FileInfo?,
    val events: List<EventResponseForCalendar>
)

data class EventResponseForCalendar(
    val id: Int,
    val name: String,
    val date: Long?,
    val preview: FileInfo?,
    val wishes: Int
)
