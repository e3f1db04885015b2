package com.norlarex.app.ui.calendar.items

/**
 * Common type of user and event items in the calendar list.
 */
interface CalendarListItem
