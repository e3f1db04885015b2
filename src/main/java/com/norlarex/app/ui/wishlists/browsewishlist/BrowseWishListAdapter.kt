/*
 * Shows BrowseWishListItem rows through a DiffUtil-backed BaseAdapter, picking horizontal or
 * vertical selectable holders by isLinear when a holder is created. Each bind pushes the item into
 * the holder, refreshes its status only while statusVisibility is set, and re-attaches the shared
 * SelectableWishCallback. DiffCallback keys rows on wish id plus preview and hands the new item
 * over as payload, so partial rebinds call update() instead of a full bind.
 */
package com.norlarex.app.ui.wishlists.browsewishlist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.norlarex.app.core.presentation.views.recycler.BaseAdapter
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.databinding.HolderWishHorizontalBinding
import com.norlarex.databinding.HolderWishVerticalBinding

class BrowseWishListAdapter :
    BaseAdapter<BrowseWishListItem>(DiffCallback()) {
    /**
     * Read only in onCreateViewHolder, so changing it later affects only holders created
     * afterwards.
     */
    var isLinear = false
    /**
     * Checked on every bind; when false, updateStatus is skipped entirely.
     */
    var statusVisibility = true

    /**
     * Null until addListener is called, and that null is still handed to holders at bind time.
     */
    private var callback: SelectableWishCallback? = null

    fun addListener(callback: SelectableWishCallback) {
        this.callback = callback
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<BrowseWishListItem> {
        // Both bind overloads cast the holder to WishSelectableViewHolder, so any holder built
        // here must implement it or binding throws ClassCastException.
        val holder = if (isLinear) WishHorizontalSelectableViewHolder(
            HolderWishHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) else WishVerticalSelectableViewHolder(
            HolderWishVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        return holder
    }

    /**
     * Reattaches the callback on each bind, so a recycled holder takes the current listener.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<BrowseWishListItem>, position: Int) {
        holder.bind(currentList[position])
        if (statusVisibility) {
            (holder as WishSelectableViewHolder).updateStatus(currentList[position])
        }
        (holder as WishSelectableViewHolder).addListener(callback)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<BrowseWishListItem>,
        position: Int,
        payload: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, as in the two-argument overload; otherwise
        // only the newest payload is applied, so after two quick changes to one row,
        // payload.last() is the second item.
        if (payload.isEmpty()) {
            holder.bind(currentList[position])
            if (statusVisibility) {
                (holder as WishSelectableViewHolder).updateStatus(currentList[position])
            }
        } else {
            (holder as WishSelectableViewHolder).update(payload.last() as BrowseWishListItem)
            if (statusVisibility) {
                holder.updateStatus(payload.last() as BrowseWishListItem)
            }
        }
        (holder as WishSelectableViewHolder).addListener(callback)
    }

    class DiffCallback : DiffUtil.ItemCallback<BrowseWishListItem>() {
        override fun areItemsTheSame(
            oldItem: BrowseWishListItem,
            newItem: BrowseWishListItem
        ): Boolean {
            // Because preview is part of identity, a changed preview makes DiffUtil treat the row
            // as removed and re-inserted rather than changed.
            return oldItem.wish.id == newItem.wish.id && oldItem.wish.preview == newItem.wish.preview
        }

        override fun areContentsTheSame(
            oldItem: BrowseWishListItem,
            newItem: BrowseWishListItem
        ): Boolean {
            // Only these seven fields decide equality; a change in any other WishShortInfo field
            // triggers no rebind.
            return oldItem.wish.id == newItem.wish.id
                    && oldItem.wish.preview == newItem.wish.preview
                    && oldItem.wish.name == newItem.wish.name
                    && oldItem.wish.status == newItem.wish.status
                    && oldItem.wish.favorite == newItem.wish.favorite
                    && oldItem.choiceMode == newItem.choiceMode
                    && oldItem.isSelected == newItem.isSelected
        }

        // The new item itself is the payload, applied via update() on partial rebinds
        override fun getChangePayload(oldItem: BrowseWishListItem, newItem: BrowseWishListItem): Any? {
            return newItem
        }
    }

}
