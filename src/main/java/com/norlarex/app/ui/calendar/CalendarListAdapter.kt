/*
 * Shows a mixed list of user rows and event rows, picking the holder from each item's class and
 * binding it with shared listeners. DiffCallback decides which rows are the same and whether they
 * changed; for changed rows it passes the new item as a payload, and onBindViewHolder hands it to
 * the holder's update instead of a full bind. setListener has to run before the first bind.
 */
package com.norlarex.app.ui.calendar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.norlarex.app.core.presentation.views.recycler.BaseAdapter
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.app.ui.calendar.holders.CalendarEventViewHolder
import com.norlarex.app.ui.calendar.holders.CalendarListeners
import com.norlarex.app.ui.calendar.holders.CalendarUserViewHolder
import com.norlarex.app.ui.calendar.holders.CalendarViewHolder
import com.norlarex.app.ui.calendar.items.CalendarListItem
import com.norlarex.app.ui.calendar.items.EventListItem
import com.norlarex.app.ui.calendar.items.UserListItem
import com.norlarex.databinding.HolderCalendarEventBinding
import com.norlarex.databinding.HolderCalendarUserBinding

class CalendarListAdapter : BaseAdapter<CalendarListItem>(DiffCallback()) {

    /**
     * Shared by every row; lateinit, so a bind before setListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listeners: CalendarListeners

    fun setListener(listeners: CalendarListeners) {
        this.listeners = listeners
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<CalendarListItem> {
        // View type 0 from getItemViewType means a user row; any other value gets an event row.
        return if (viewType == 0) {
            CalendarUserViewHolder(
                HolderCalendarUserBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            CalendarEventViewHolder(
                HolderCalendarEventBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (currentList[position] is UserListItem) 0
        else 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CalendarListItem>, position: Int) {
        // Routes plain binds through the payload overload with no payloads, so the full-bind path
        // lives in one place.
        onBindViewHolder(holder, position, emptyList())
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<CalendarListItem>,
        position: Int,
        payload: List<Any?>
    ) {
        // No payload means a full bind; otherwise the last payload is the newest item from
        // getChangePayload, applied as a partial update.
        if (payload.isEmpty()) {
            (holder as CalendarViewHolder<CalendarListItem>).bind(
                currentList[position] as CalendarListItem,
                listeners
            )
        } else {
            (holder as CalendarViewHolder<CalendarListItem>).update(
                payload.last() as CalendarListItem,
                listeners
            )
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<CalendarListItem>() {
        override fun areItemsTheSame(oldItem: CalendarListItem, newItem: CalendarListItem): Boolean {
            // Users count as the same item only if the whole user, its id and its avatar all
            // match, so a changed avatar makes a new item rather than a changed one.
            if (oldItem is UserListItem && newItem is UserListItem) {
                return oldItem.user == newItem.user
                        && oldItem.user.id == newItem.user.id
                        && oldItem.user.avatar == newItem.user.avatar
            }

            if (oldItem is EventListItem && newItem is EventListItem) {
                // Events match by id and preview together, so a new preview is treated as a
                // different event, not an update.
                return oldItem.event.id == newItem.event.id
                        && oldItem.event.preview == newItem.event.preview
            }

            // A user and an event are never the same item.
            return false
        }

        override fun areContentsTheSame(oldItem: CalendarListItem, newItem: CalendarListItem): Boolean {
            if (oldItem is UserListItem && newItem is UserListItem) {
                // Compares the whole item first, then the user fields and the isOpen flag.
                return oldItem.equals(newItem)
                        && oldItem.user == newItem.user
                        && oldItem.user.id == newItem.user.id
                        && oldItem.isOpen == newItem.isOpen
                        && oldItem.user.name == newItem.user.name
                        && oldItem.user.avatar == newItem.user.avatar
            }

            if (oldItem is EventListItem && newItem is EventListItem) {
                // A name or date change on an event with the same id and preview marks it as
                // changed, which leads to a payload update.
                return oldItem.event.id == newItem.event.id
                        && oldItem.event.name == newItem.event.name
                        && oldItem.event.preview == newItem.event.preview
                        && oldItem.event.date == newItem.event.date
            }

            return false
        }

        /**
         * Returning the new item itself means the payloads in onBindViewHolder hold items, which
         * is why payload.last() is cast to CalendarListItem.
         */
        override fun getChangePayload(
            oldItem: CalendarListItem,
            newItem: CalendarListItem
        ): Any = newItem

    }
}
