/*
 * Error kinds the calendar screen can report; currently only network failures.
 */
package com.norlarex.app.ui.calendar

enum class CalendarErrors {
    NETWORK,
}
