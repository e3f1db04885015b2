/*
 * Bundles the optional callbacks for user-row and event-row clicks.
 */
package com.norlarex.app.ui.calendar.holders

import com.norlarex.app.ui.calendar.items.UserListItem

class CalendarListeners(
    val userListener: ((UserListItem) -> Unit)?,
    val eventListener: ((eventId: Int, userId: Int) -> Unit)?
)
