/*
 * Flattens the calendar response for one date into the row list shown by the calendar adapter.
 * Each user becomes a UserListItem; an expanded user's events follow it as EventListItem rows, in
 * the order they appear in events. The current user, matched by myId, is always placed first. All
 * other users follow in their original order.
 */
@file:JvmName("DataForTransferKt")

package com.norlarex.app.ui.calendar.data

import com.norlarex.app.core.domain.models.AllResponseForCalendar
import com.norlarex.app.core.domain.models.DateForCalendarResponse
import com.norlarex.app.core.domain.models.UserResponseForCalendar
import com.norlarex.app.ui.calendar.items.CalendarListItem
import com.norlarex.app.ui.calendar.items.EventListItem
import com.norlarex.app.ui.calendar.items.UserListItem
import java.time.LocalDate

fun AllResponseForCalendar.to_DataForTransfer(currentDate: LocalDate, openedUsers: List<UserResponseForCalendar>): DataForTransfer {
    // When the map has no entry for currentDate, the function returns an empty row list.
    val todayCalendarList = this.calendar[DateForCalendarResponse(currentDate)]
    if (todayCalendarList != null) {
        val resultList = mutableListOf<CalendarListItem>()

        // Only the first entry whose id equals myId is put at the top. Any later entry with the
        // same id is skipped by the loop below.
        val me = todayCalendarList.find { userResponseForCalendar -> userResponseForCalendar.id == this.myId }
        if (me != null) {
            // A user counts as expanded when openedUsers contains an equal object; ids alone are
            // not compared here. For example, if me is collapsed and B is expanded with events e1
            // and e2, the result is [User(me,false), User(B,true), Event(e1,B), Event(e2,B)].
            if (openedUsers.contains(me)) {
                resultList.add(UserListItem(me, true))
                me.events.forEach { event ->
                    resultList.add(EventListItem(event, me))
                }
            } else {
                resultList.add(UserListItem(me, false))
            }
        }

        todayCalendarList.forEach { user ->
            if (user.id != this.myId) {
                if (openedUsers.contains(user)) {
                    resultList.add(UserListItem(user, true))
                    user.events.forEach { event ->
                        resultList.add(EventListItem(event, user))
                    }
                } else {
                    resultList.add(UserListItem(user, false))
                }
            }
        }

        return DataForTransfer(resultList)
    } else {
        return DataForTransfer(emptyList())
    }
}
