/*
 * Shows wish summaries in a RecyclerView, as horizontal rows or vertical cards chosen when each
 * holder is created. DiffCallback compares submitted lists, and each changed item is sent as its
 * own payload, so the three-argument bind does a partial update instead of a full bind. Both bind
 * paths then refresh the status icon when statusVisibility is on. They also set a click listener
 * that passes the clicked item to the callback from attachCallback.
 */
package com.norlarex.app.ui.wishlists.root.bottom

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norlarex.app.core.presentation.ext.setOnSingleClickListener
import com.norlarex.app.core.presentation.views.recycler.BaseAdapterCallback
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.app.ui.wishlists.browseotherwishlist.WishShortInfoScreen
import com.norlarex.databinding.HolderWishHorizontalBinding
import com.norlarex.databinding.HolderWishVerticalBinding
import timber.log.Timber

/**
 * isMine is handed to every holder created and is not read anywhere else here.
 */
open class WishAdapter(
    private val isMine: Boolean = true
) : ListAdapter<WishShortInfoScreen, BaseViewHolder<WishShortInfoScreen>>(DiffCallback()) {

    /**
     * Read only in onCreateViewHolder, so changing it affects only holders created after the
     * change.
     */
    var isLinear = false
    var statusVisibility = true
    private var mCallback: BaseAdapterCallback<WishShortInfoScreen>? = null
    class DiffCallback : DiffUtil.ItemCallback<WishShortInfoScreen>() {
        /**
         * Preview is part of identity, so a new preview makes DiffUtil remove and re-insert the
         * row, giving a full bind rather than a payload update.
         */
        override fun areItemsTheSame(oldItem: WishShortInfoScreen, newItem: WishShortInfoScreen) = oldItem.id == newItem.id && oldItem.preview == newItem.preview
        override fun areContentsTheSame(oldItem: WishShortInfoScreen, newItem: WishShortInfoScreen) = oldItem.preview == newItem.preview && oldItem.name == newItem.name
                && oldItem.favorite == newItem.favorite && oldItem.isBlocked == newItem.isBlocked && oldItem.isBooked == newItem.isBooked && oldItem.status == newItem.status

        /**
         * The payload is the whole new item, and the partial bind reads only the last, newest one.
         */
        override fun getChangePayload(oldItem: WishShortInfoScreen, newItem: WishShortInfoScreen): Any = newItem
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<WishShortInfoScreen>,
        position: Int,
        payloads: List<Any>,
    ) {
        // No payload means a fresh bind; every holder must implement WishHolder or the cast
        // throws.
        if (payloads.isEmpty()) {
            holder.bind(currentList[position])
            if (statusVisibility) {
                (holder as WishHolder).updateStatus(currentList[position])
            }
        } else {
            (holder as WishHolder).update(payloads.last() as WishShortInfoScreen)
            if (statusVisibility) {
                (holder as WishHolder).updateStatus(payloads.last() as WishShortInfoScreen)
            }
        }
        holder.itemView.setOnSingleClickListener {
            // -1 is RecyclerView.NO_POSITION, meaning the holder was removed or is not laid out
            // yet. The position is read at click time, so it stays correct after items move.
            if (holder.absoluteAdapterPosition != -1) {
                // Any exception from the list lookup or the callback is logged and dropped.
                try {
                    mCallback?.onItemClick(
                        currentList[holder.absoluteAdapterPosition],
                        holder.itemView,
                        holder.absoluteAdapterPosition
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<WishShortInfoScreen>, position: Int) {
        onBindViewHolder(holder, position, emptyList())
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<WishShortInfoScreen> {
        return if (isLinear) {
            WishHorizontalViewHolder(
                HolderWishHorizontalBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), isMine
            )
        } else {
            WishVerticalViewHolder(
                HolderWishVerticalBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), isMine
            )
        }
    }

    /**
     * Replaces any earlier callback; until one is set, clicks do nothing.
     */
    fun attachCallback(callback: BaseAdapterCallback<WishShortInfoScreen>) {
        mCallback = callback
    }
}
