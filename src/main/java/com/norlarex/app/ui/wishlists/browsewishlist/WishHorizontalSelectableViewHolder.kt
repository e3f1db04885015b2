/*
 * Shows a wish as a horizontal row with its name, checkbox, bought and favorite markers, and a
 * preview image or placeholder. bind fills the row through update and then loads the image.
 * updateStatus sets the blocked icon on its own, and bind does not call it. The click listeners
 * read the stored model, so they act on whichever item was bound last.
 */
package com.norlarex.app.ui.wishlists.browsewishlist

import android.view.View.GONE
import android.view.View.VISIBLE
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norlarex.R
import com.norlarex.app.core.domain.models.WishStatus
import com.norlarex.app.core.presentation.ext.setOnSingleClickListener
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.app.di.addPlaceholder
import com.norlarex.app.di.loadSmall
import com.norlarex.databinding.HolderWishHorizontalBinding

class WishHorizontalSelectableViewHolder(private val binding: HolderWishHorizontalBinding) :
    BaseViewHolder<BrowseWishListItem>(binding.root), WishSelectableViewHolder {

    /**
     * Holds the last bound item. It is null until update runs, and clicks do nothing while it is
     * null.
     */
    private var model: BrowseWishListItem? = null

    override fun bind(item: BrowseWishListItem) {
        update(item)
        if (item.wish.preview == null) {
            // Clearing the view cancels any earlier request for this recycled row, so an old image
            // cannot replace the placeholder.
            Glide.with(binding.image).clear(binding.image)
            binding.image.setImageResource(R.drawable.placeholder_image)
        } else {
            binding.image.loadSmall(item.wish.preview!!.fileInfo)
                .apply(
                    RequestOptions()
                        .addPlaceholder(binding.image.context)
                        .error(R.drawable.placeholder_image)
                )
                .into(binding.image)
        }
    }

    override fun addListener(callback: SelectableWishCallback?) {
        binding.root.setOnSingleClickListener {
            model?.let { callback?.onClick(it) }
        }
        binding.root.setOnLongClickListener {
            model?.let { callback?.onLongClick(it) }
            // Returning true marks the long press as consumed.
            true
        }
    }

    override fun update(item: BrowseWishListItem) {
        model = item
        binding.text.text = item.wish.name
        binding.chbx.visibility = if (item.choiceMode) VISIBLE else GONE
        binding.chbx.isChecked = item.isSelected
        binding.icBought.visibility =
            if (item.wish.status == WishStatus.BOUGHT) VISIBLE else GONE
        binding.star.visibility = if (item.wish.favorite) VISIBLE else GONE
    }

    override fun updateStatus(item: BrowseWishListItem) {
        // Blocked icon only for wishes booked by someone
        binding.icBlocked.visibility =
            if ((item.wish.booker ?: 0) != 0 && item.wish.status == WishStatus.BOOKED) VISIBLE else GONE
    }
}
