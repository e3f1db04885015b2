/*
 * Pairs the viewing user's id with the per-date calendar of user entries.
 */
package com.norlarex.app.core.domain.models

import java.util.HashMap

data class AllResponseForCalendar(
    val myId: Int,
    val calendar: HashMap<DateForCalendarResponse, List<UserResponseForCalendar>>
)
