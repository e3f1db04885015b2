/*
 * Shows one wish as a vertical list row with its name, a selection checkbox, bought, favorite and
 * blocked markers, and a thumbnail. bind fills the text and markers through update, then loads the
 * preview image or a placeholder. update alone refreshes row state without reloading the image,
 * and updateStatus sets only the blocked marker. Click and long-click handlers read the item
 * stored by the latest update, so they do nothing before the first bind.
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
import com.norlarex.databinding.HolderWishVerticalBinding

class WishVerticalSelectableViewHolder(private val binding: HolderWishVerticalBinding) :
    BaseViewHolder<BrowseWishListItem>(
        binding.root
    ), WishSelectableViewHolder {

    /**
     * Set by update and read when a click happens, so a recycled holder reports the item it shows
     * now, not the one it showed when the listener was added.
     */
    private var model: BrowseWishListItem? = null

    override fun bind(item: BrowseWishListItem) {
        update(item)
        binding.let { binding ->
            if (item.wish.preview == null) {
                // Clearing the pending Glide request first stops an image still loading for an
                // earlier item from replacing the placeholder on this reused view.
                Glide.with(binding.image).clear(binding.image)
                binding.image.setImageResource(R.drawable.placeholder_image)
            } else {
                binding.image.loadSmall(item.wish.preview!!.fileInfo)
                    .apply(
                        RequestOptions()
                            .addPlaceholder(binding.image.context)
                            .error(R.drawable.placeholder_image)
                    ).into(binding.image)
            }
        }
    }

    override fun addListener(callback: SelectableWishCallback?) {
        binding.let { binding ->
            binding.root.setOnSingleClickListener {
                model?.let { callback?.onClick(it) }
            }
            binding.root.setOnLongClickListener {
                model?.let { callback?.onLongClick(it) }
                // Returning true marks the long press as handled, so the view does not also fire a
                // normal click.
                true
            }
        }
    }

    override fun update(item: BrowseWishListItem) {
        model = item
        binding.let {
            it.text.text = item.wish.name
            // The checkbox is shown only in choice mode, but its checked state is set either way.
            it.chbx.visibility = if (item.choiceMode) VISIBLE else GONE
            it.chbx.isChecked = item.isSelected
            it.icBought.visibility =
                if (item.wish.status == WishStatus.BOUGHT) VISIBLE else GONE
            it.star.visibility = if (item.wish.favorite) VISIBLE else GONE
        }
    }

    override fun updateStatus(item: BrowseWishListItem) {
        // Shown only for a BOOKED wish with a nonzero booker; a null booker counts as 0, so it
        // stays hidden. update never touches this icon.
        binding.icBlocked.visibility =
            if ((item.wish.booker ?: 0) != 0 && item.wish.status == WishStatus.BOOKED)
                VISIBLE
            else
                GONE
    }

}
