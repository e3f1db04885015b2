/*
 * Shows one notification row from either the unread or the read layout. Both public constructors
 * take the same three text views from their binding. bind fills them and remembers the item, and
 * the click listener reports that remembered item.
 */
package com.norlarex.app.ui.profile.notifications

import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norlarex.app.core.presentation.views.recycler.BaseAdapterCallback
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.databinding.HolderNotificationBinding
import com.norlarex.databinding.HolderNotificationReadBinding
import java.time.format.DateTimeFormatter

/**
 * A notification row, unread or read (the two layouts hold the same views).
 */
class NotificationViewHolder private constructor(
    binding: ViewBinding,
    private val name: TextView,
    private val content: TextView,
    private val date: TextView
) : BaseViewHolder<NotificationItem>(binding.root) {
    private var item: NotificationItem? = null

    constructor(binding: HolderNotificationBinding) : this(binding, binding.tvName, binding.tvContent, binding.tvCurrentDate)

    constructor(binding: HolderNotificationReadBinding) : this(binding, binding.tvName, binding.tvContent, binding.tvCurrentDate)

    override fun bind(item: NotificationItem) {
        this.item = item
        name.text = item.name
        content.text = item.content
        // Day and month are padded to two digits, so day 7 of month 3 prints as 07.03 followed by
        // the four-digit year.
        date.text = item.date.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
    }

    fun addListener(callback: BaseAdapterCallback<NotificationItem>, position: Int) {
        // The item is read at click time, so it is the last one bound, while position stays the
        // value passed here. A click before any bind does nothing.
        itemView.setOnClickListener { view -> item?.let { callback.onItemClick(it, view, position) } }
    }
}
