package com.norlarex.app.ui.calendar.items

import com.norlarex.app.core.domain.models.EventResponseForCalendar
import com.norlarex.app.core.domain.models.UserResponseForCalendar

/**
 * Event item for calendar list.
 *
 * @property event what [EventListItem] item represents.
 * @property user the user this event belongs to.
 */
data class EventListItem(
    val event: EventResponseForCalendar,
    val user: UserResponseForCalendar,
) : CalendarListItem
