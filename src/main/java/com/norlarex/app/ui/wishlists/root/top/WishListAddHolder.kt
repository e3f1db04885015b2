/*
 * Shows the static add tile. Bind and update leave it untouched, and only the click listener
 * matters. A click reports the holder's adapter position read at click time, not the position
 * passed in.
 */
package com.norlarex.app.ui.wishlists.root.top

import com.norlarex.app.core.presentation.ext.setOnSingleClickListener
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.app.ui.wishlists.root.ChoosableItemCallback
import com.norlarex.app.ui.wishlists.root.WishListAddItem
import com.norlarex.databinding.HolderWishListAddBinding

class WishListAddHolder<T : WishListItem>(
    val binding: HolderWishListAddBinding
) : BaseViewHolder<T>(binding.root), WishListTopHolder {

    override fun bind(item: T) {
    }

    override fun update(item: WishListItem) {
    }

    override fun addListener(callback: ChoosableItemCallback<WishListItem>?, position: Int) {
        binding.root.setOnSingleClickListener {
            // The add tile stands for no list: the callback gets WishListAddItem.
            callback?.onItemClick(WishListAddItem, bindingAdapterPosition)
        }
    }
}
