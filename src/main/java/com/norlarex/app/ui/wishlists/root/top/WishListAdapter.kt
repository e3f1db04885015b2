/*
 * Feeds a RecyclerView with an add tile (view type 0) and one row per wish list (type 1). The diff
 * reports every kept item as changed, with itself as the payload, so rows refresh in place through
 * update. A new id or preview forces a full bind instead. Each bind also re-attaches click
 * listeners using the callback from addCallback, so set it before items are shown.
 */
package com.norlarex.app.ui.wishlists.root.top

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.norlarex.app.core.presentation.views.recycler.BaseAdapter
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.app.ui.wishlists.root.ChoosableItemCallback
import com.norlarex.app.ui.wishlists.root.WishListAddItem
import com.norlarex.databinding.HolderWishListAddBinding
import com.norlarex.databinding.HolderWishListNormalBinding

class WishListAdapter : BaseAdapter<WishListItem>(DiffCallback()) {

    var chooseMode = false
    private var choosableItemCallback: ChoosableItemCallback<WishListItem>? = null

    /**
     * Only WishListAddItem gets type 0. Any other item type gets 1 and is inflated as a normal
     * row, whose bind requires a WishListNormalItem.
     */
    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        return if (item is WishListAddItem) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<WishListItem> {
        return if (viewType == 0) {
            val binding = HolderWishListAddBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            WishListAddHolder(binding)
        } else {
            val binding = HolderWishListNormalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            WishListNormalHolder(binding)
        }
    }

    /**
     * Each holder captures the callback when it binds, so holders that are already bound keep the
     * old one until they are rebound.
     */
    fun addCallback(choosableItemCallback: ChoosableItemCallback<WishListItem>) {
        this.choosableItemCallback = choosableItemCallback
    }

    class DiffCallback : DiffUtil.ItemCallback<WishListItem>() {
        /**
         * The preview is part of identity. A changed preview counts as a new item and gets a full
         * bind, which reloads the image; update does not reload it.
         */
        override fun areItemsTheSame(oldItem: WishListItem, newItem: WishListItem): Boolean {
            if (oldItem is WishListAddItem && newItem is WishListAddItem) {
                return true
            } else if (oldItem is WishListNormalItem && newItem is WishListNormalItem &&
                oldItem.wishList.id == newItem.wishList.id &&
                oldItem.wishList.preview == newItem.wishList.preview
            ) {
                return true
            }
            return false
        }

        // Always reports a change so the new item is delivered as a payload
        override fun areContentsTheSame(oldItem: WishListItem, newItem: WishListItem): Boolean {
            return false
        }

        /**
         * The new item itself is the payload, and the three-argument bind reads back the last,
         * newest one.
         */
        override fun getChangePayload(oldItem: WishListItem, newItem: WishListItem): Any {
            return newItem
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<WishListItem>, position: Int) {
       this.onBindViewHolder(holder, position, emptyList())
    }

    override fun onBindViewHolder(holder: BaseViewHolder<WishListItem>, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            holder.bind(currentList[position])
        } else {
            (holder as WishListTopHolder).update(payloads.last() as WishListItem)
        }
        (holder as WishListTopHolder).addListener(choosableItemCallback, position)
    }
}
