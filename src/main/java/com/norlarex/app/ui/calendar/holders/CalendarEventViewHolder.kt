/*
 * Shows one event row: its name and a preview image. A click reports the event and its owner's
 * ids. The bind and update methods that take listeners store them before attaching the click
 * handler. The handler reads event, user and listeners when the click happens, so it always uses
 * the latest bound item.
 */
package com.norlarex.app.ui.calendar.holders

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.norlarex.R
import com.norlarex.app.core.domain.models.EventResponseForCalendar
import com.norlarex.app.core.domain.models.UserResponseForCalendar
import com.norlarex.app.di.addPlaceholder
import com.norlarex.app.di.loadFromResource
import com.norlarex.app.di.loadSmall
import com.norlarex.app.ui.calendar.items.EventListItem
import com.norlarex.databinding.HolderCalendarEventBinding

class CalendarEventViewHolder(private val binding: HolderCalendarEventBinding) :
    CalendarViewHolder<EventListItem>(binding.root) {

    /**
     * These are lateinit: a click before any bind or update call would fail, because the handler
     * reads them.
     */
    lateinit var listeners: CalendarListeners
    lateinit var event: EventResponseForCalendar
    lateinit var user: UserResponseForCalendar

    override fun bind(item: EventListItem, listeners: CalendarListeners) {
        this.listeners = listeners
        bind(item)
        addListeners()
    }

    override fun bind(item: EventListItem) {
        this.event = item.event
        this.user = item.user
        binding.tvCalendarEvent.text = event.name ?: ""
        // If preview or its fileInfo is null, the placeholder resource is loaded instead. When the
        // image itself fails to load, Glide shows the same placeholder through error().
        event.preview?.fileInfo?.let { preview ->
            binding.ivCalendarEventPreview.loadSmall(preview)
                .error(R.mipmap.placeholder_list_hor)
                .apply(
                    RequestOptions().addPlaceholder(binding.ivCalendarEventPreview.context)
                        .transform(CenterCrop())
                )
                .into(binding.ivCalendarEventPreview) ?: binding.ivCalendarEventPreview.loadFromResource(R.mipmap.placeholder_list_hor)
                .into(binding.ivCalendarEventPreview)
        } ?: binding.ivCalendarEventPreview.loadFromResource(R.mipmap.placeholder_list_hor)
            .into(binding.ivCalendarEventPreview)
    }

    override fun update(item: EventListItem, listeners: CalendarListeners) {
        this.listeners = listeners
        update(item)
        addListeners()
    }

    /**
     * Only the fields and the name text are refreshed here. The preview image is left as it was
     * last bound.
     */
    fun update(item: EventListItem) {
        this.event = item.event
        this.user = item.user
        binding.tvCalendarEvent.text = event.name ?: ""
    }

    fun addListeners() {
        // The ids are read at click time. If eventListener is null, the click does nothing.
        binding.holderEventContainer.setOnClickListener {
            listeners.eventListener?.invoke(event.id, user.id)
        }
    }
}
