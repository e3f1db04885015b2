/*
 * Base for calendar rows. It adds bind and update methods that take the CalendarListeners set,
 * typed to one CalendarListItem subtype.
 */
package com.norlarex.app.ui.calendar.holders

import android.view.View
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.app.ui.calendar.items.CalendarListItem

abstract class CalendarViewHolder<T: CalendarListItem> (itemView: View) :
    BaseViewHolder<T>(itemView) {

        abstract fun bind(item: T, listeners: CalendarListeners)
        abstract fun update(item: T, listeners: CalendarListeners)
}
