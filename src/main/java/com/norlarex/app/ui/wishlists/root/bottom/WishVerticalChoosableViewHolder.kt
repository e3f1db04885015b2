/*
 * Binds a BottomItem into a vertical row that can be selected, with its thumbnail, name, checkbox
 * and status icons. bind calls update first, which stores the item in model, and then loads the
 * image. addListener installs click handlers that read model only when tapped, so they follow
 * later rebinds without being installed again. updateStatus sets only the blocked icon, apart from
 * update.
 */
package com.norlarex.app.ui.wishlists.root.bottom

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norlarex.R
import com.norlarex.app.core.domain.models.WishStatus
import com.norlarex.app.core.presentation.ext.setOnSingleClickListener
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.app.di.addPlaceholder
import com.norlarex.app.di.loadSmall
import com.norlarex.app.ui.wishlists.root.BottomItem
import com.norlarex.app.ui.wishlists.root.ChoosableItemCallback
import com.norlarex.databinding.HolderWishVerticalBinding

class WishVerticalChoosableViewHolder(
    private val binding: HolderWishVerticalBinding,
) : BaseViewHolder<BottomItem>(binding.root), BottomSelectableViewHolder {

    /**
     * Last item passed to update. It is null until the first bind, and clicks do nothing while it
     * is null.
     */
    private var model: BottomItem? = null

    override fun bind(item: BottomItem) {
        update(item)
        binding.apply {
            val first = image.run {
                item.wish.preview?.fileInfo?.let {
                    this.loadSmall(it)
                        .apply(RequestOptions().addPlaceholder(context).error(R.drawable.placeholder_image))
                        .into(this)
                }
            }
            // A null first means the wish has no preview fileInfo. The pending load is cleared so
            // that an image from the previous occupant of this view cannot arrive over the
            // placeholder.
            if (first == null) {
                Glide.with(image).clear(image)
                image.setImageResource(R.drawable.placeholder_image)
            }
        }
    }

    override fun addListener(callback: ChoosableItemCallback<BottomItem>?, position: Int) {
        // bindingAdapterPosition is read at click time, so it reflects any moves since addListener
        // ran.
        binding.root.setOnSingleClickListener { model?.let { callback?.onItemClick(it, bindingAdapterPosition) } }
        // Returns true so the long press is consumed even when model is null, and no ordinary
        // click fires after it.
        binding.root.setOnLongClickListener { model?.let { callback?.onItemLongClick(it, bindingAdapterPosition) }; true }
    }

    override fun update(item: BottomItem) {
        this.model = item
        binding.apply {
            text.text = item.wish.name
            // The checkbox is hidden outside choose mode but its checked state is still set, so it
            // is already correct when the mode turns on.
            chbx.visibility = if (item.chooseMode) View.VISIBLE else View.GONE
            chbx.isChecked = item.isSelected
            icBought.visibility = if (item.wish.status == WishStatus.BOUGHT) View.VISIBLE else View.GONE
            star.visibility = if (item.wish.favorite) View.VISIBLE else View.GONE
        }
    }

    override fun updateStatus(item: BottomItem) {
        binding.apply {
            // Blocked shows only for a BOOKED wish with a non-zero booker. A null booker counts as
            // 0 and hides it, and so does a BOUGHT status with any booker.
            icBlocked.visibility = if ((item.wish.booker ?: 0) != 0 && item.wish.status == WishStatus.BOOKED) View.VISIBLE else View.GONE
        }
    }

}
