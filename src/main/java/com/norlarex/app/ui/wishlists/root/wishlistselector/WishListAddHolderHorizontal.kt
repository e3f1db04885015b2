/*
 * A row that shows only its fixed layout; the item bound to it is ignored.
 */
package com.norlarex.app.ui.wishlists.root.wishlistselector

import com.norlarex.app.core.domain.models.WishListInfo
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.databinding.HolderWishListAddHorizontalBinding

/**
 * The "new list" row of the list selector: it shows nothing of the item, and a tap on it goes to
 * the adapter's callback like any row.
 */
class WishListAddHolderHorizontal(binding: HolderWishListAddHorizontalBinding) :
    BaseViewHolder<WishListInfo>(binding.root) {

    /**
     * Nothing to fill, because the layout carries no item data.
     */
    override fun bind(item: WishListInfo) {
    }
}
