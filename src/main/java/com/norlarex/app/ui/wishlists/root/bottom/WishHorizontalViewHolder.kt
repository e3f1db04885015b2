/*
 * Binds a WishShortInfoScreen into a horizontal row. bind loads the preview thumbnail or a
 * fallback drawable, then hands the text and icons to update, and updateStatus refreshes only the
 * blocked icon. The isMine flag decides which method owns the icons: for another user's list
 * update sets the blocked and booked icons, while for one's own list only updateStatus sets the
 * blocked icon.
 */
package com.norlarex.app.ui.wishlists.root.bottom

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norlarex.R
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.app.di.addPlaceholder
import com.norlarex.app.di.loadSmall
import com.norlarex.app.ui.wishlists.browseotherwishlist.WishShortInfoScreen
import com.norlarex.databinding.HolderWishHorizontalBinding

class WishHorizontalViewHolder(
    private val binding: HolderWishHorizontalBinding,
    private val isMine: Boolean
) : BaseViewHolder<WishShortInfoScreen>(binding.root), WishHolder {
    override fun bind(item: WishShortInfoScreen) {
        binding.apply {
            // first holds the Glide target returned by into, or null when preview or its fileInfo
            // is null, which selects the fallback branch below.
            val first = item.preview?.fileInfo?.run {
                image.loadSmall(this)
                    .apply(RequestOptions().addPlaceholder(image.context).error(R.drawable.placeholder_image))
                    .into(image)
            }
            if (first == null) {
                // Clearing cancels any load still pending from the item this recycled view showed
                // before, so a late image cannot replace the placeholder.
                Glide.with(image).clear(image)
                image.setImageResource(R.drawable.placeholder_image)
            }
        }
        update(item)
    }

    override fun update(item: WishShortInfoScreen) {
        binding.apply {
            text.text = item.name
            star.visibility = if (item.favorite) View.VISIBLE else View.GONE
            if (!isMine) {
                icBlocked.visibility = if (item.isBlocked) View.VISIBLE else View.GONE
                val bookedVisibility = if (item.isBooked) View.VISIBLE else View.GONE
                icBooked.visibility = bookedVisibility
            }
        }
    }

    override fun updateStatus(item: WishShortInfoScreen) {
        if (isMine) {
            binding.apply {
                icBlocked.visibility = if (item.isBlocked) View.VISIBLE else View.GONE
            }
        }
    }

}
