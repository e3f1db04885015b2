/*
 * Displays notification items in a RecyclerView, picking a read or unread row layout per item and
 * calling a supplied loader whenever the last row is bound. Items are diffed by id, name and
 * content. The loader must be supplied before the list reaches its last row.
 */
package com.norlarex.app.ui.profile.notifications

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.norlarex.app.core.presentation.views.recycler.BaseAdapter
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.databinding.HolderNotificationBinding
import com.norlarex.databinding.HolderNotificationReadBinding

class NotificationsListAdapter : BaseAdapter<NotificationItem>(diffCallback = DiffCallback()) {
    /**
     * Set through setNextPageLoader before the last row is bound; as a lateinit property, calling
     * it unset throws.
     */
    private lateinit var nextPageLoader: () -> Unit

    fun setNextPageLoader(loader: () -> Unit) {
        this.nextPageLoader = loader
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<NotificationItem> {
        // View type 0 comes from getItemViewType for read items and inflates the read layout; any
        // other type inflates the unread one, and both bindings go into the same holder class.
        return if (viewType == 0) {
            val binding =
                HolderNotificationReadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NotificationViewHolder(binding)
        } else {
            val binding =
                HolderNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NotificationViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        return if (item.isRead) 0 else 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder<NotificationItem>, position: Int) {
        val item = currentList[position]
        holder.bind(item)
        // When the base adapter's mCallback is non-null, the holder gets the listener together
        // with the position at bind time.
        mCallback?.let {
            (holder as NotificationViewHolder).addListener(it, position)
        }

        // Trigger next page load when the last item is bound
        if (position == itemCount - 1) {
            // In a 20-item list, binding position 19 fires the loader, and rebinding that row
            // fires it again each time.
            nextPageLoader()
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<NotificationItem>() {
        override fun areItemsTheSame(
            oldItem: NotificationItem,
            newItem: NotificationItem,
        ): Boolean = oldItem.id == newItem.id && oldItem.name == newItem.name && oldItem.content == newItem.content

        override fun areContentsTheSame(
            oldItem: NotificationItem,
            newItem: NotificationItem,
        ): Boolean {
            // Content is compared through its string form, so content objects with equal text
            // count as unchanged.
            return oldItem.id == newItem.id && oldItem.name == newItem.name && oldItem.content.toString() == newItem.content.toString()
        }
    }
}
