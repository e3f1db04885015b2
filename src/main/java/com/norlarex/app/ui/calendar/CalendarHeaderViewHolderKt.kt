/*
 * Header text colours for CalendarHeaderViewHolder's active and disabled states.
 */
package com.norlarex.app.ui.calendar

import android.graphics.Color

val colorActive = Color.parseColor("#525298")
val colorDisabled = Color.parseColor("#B5B5C5")
