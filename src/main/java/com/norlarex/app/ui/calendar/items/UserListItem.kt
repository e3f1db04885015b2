package com.norlarex.app.ui.calendar.items

import com.norlarex.app.core.domain.models.UserResponseForCalendar

/**
 * Calendar user item for calendar list.
 *
 * @property user who [UserListItem] item represents.
 * @property isOpen a flag which indicates whether user's list item is open or not.
 */
data class UserListItem(
    val user: UserResponseForCalendar,
    var isOpen: Boolean,
) : CalendarListItem
