/*
 * Phases of the calendar's expand and collapse, both resting and in transition.
 */
package com.norlarex.app.ui.calendar

enum class CalendarState {
    STATE_EXPANDED,
    STATE_COLLAPSED,
    START_EXPANSION,
    START_COMPRESSION
}
