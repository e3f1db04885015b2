/*
 * Checks how the calendar answer becomes the tab's model for viewer 7. Each date key gets flags
 * for whether the viewer's own lists, other users' lists, or any lists fall on that day. The test
 * then looks a day up again by date, which shows that setting the flags did not change how keys
 * match in the map.
 */
package com.norlarex.app.core.domain

import com.norlarex.app.core.domain.models.AllListsResponseForCalendar
import com.norlarex.app.core.domain.models.DateForCalendarResponse
import com.norlarex.app.core.domain.models.UserResponseForCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

/** The calendar tab colours each day by whose dated lists fall on it. */
class CalendarRulesTest {

    /**
     * Builds a minimal user whose only varying fields are the id and the name u followed by that
     * id; the other fields are null or empty.
     */
    private fun user(id: Int) = UserResponseForCalendar(id, "u$id", null, null, emptyList())

    @Test
    fun daysAreFlaggedByWhoseListsTheyHoldAndStayFoundByDate() {
        val mine = LocalDate.of(2026, 12, 3)
        val others = LocalDate.of(2026, 12, 9)
        val both = LocalDate.of(2026, 12, 20)
        val result = AllListsResponseForCalendar(
            hashMapOf(
                DateForCalendarResponse(mine) to listOf(user(7)),
                DateForCalendarResponse(others) to listOf(user(8)),
                DateForCalendarResponse(both) to listOf(user(8), user(7))
            )
        ).from_AllListsResponseForCalendar_to_AllResponseForCalendar(7)

        assertEquals(7, result.myId)
        // The key is found by equality among the map's keys, so the flags read are those on the
        // stored key object.
        val day = { date: LocalDate -> result.calendar.keys.single { it == DateForCalendarResponse(date) } }
        assertTrue(day(mine).hasMyEvents)
        assertFalse(day(mine).hasOthersEvents)
        assertTrue(day(others).hasOthersEvents)
        assertFalse(day(others).hasMyEvents)
        assertTrue(day(both).hasMyEvents && day(both).hasOthersEvents && day(both).hasEvents)
        // the flags are set after the days went into the map: a lookup by date still finds them
        assertEquals(listOf(user(7)), result.calendar[DateForCalendarResponse(mine)])
    }
}
