/*
 * Binds one selectable wish to a horizontal row showing the name, checkbox, bought and favorite
 * icons, status icon and a small preview image. update sets text and flags without touching the
 * image, so payload refreshes keep the loaded picture, while bind also loads the image. Click
 * handlers read the stored model when they fire, so they report the latest item bound.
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
import com.norlarex.databinding.HolderWishHorizontalBinding

class WishHorizontalChoosableViewHolder(
    private val binding: HolderWishHorizontalBinding
) : BaseViewHolder<BottomItem>(binding.root), BottomSelectableViewHolder {
    /**
     * Null until the first update, and while null, clicks report nothing.
     */
    private var model: BottomItem? = null
    override fun bind(item: BottomItem) {
        update(item)
        // Without preview fileInfo, the elvis branch runs instead of a load. It cancels any load
        // left from this row's earlier item, so a late result cannot overwrite the placeholder.
        binding.apply {
            (item.wish.preview?.fileInfo?.let { image.loadSmall(it)
                .apply(RequestOptions().addPlaceholder(image.context).error(R.drawable.placeholder_image))
                .into(image)}) ?: {
                Glide.with(image).clear(image)
                image.setImageResource(R.drawable.placeholder_image)
            }()
        }

    }

    /**
     * The position argument is not read; both handlers report bindingAdapterPosition at click
     * time.
     */
    override fun addListener(callback: ChoosableItemCallback<BottomItem>?, position: Int) {
        binding.root.setOnSingleClickListener {
            model?.let { item ->
                callback?.onItemClick(item, bindingAdapterPosition)
            }

        }
        binding.root.setOnLongClickListener { view ->
            model?.let { item ->
                callback?.onItemLongClick(item, bindingAdapterPosition)
            }
            // Returning true consumes the long press, so no single click follows it.
            true
        }
    }

    override fun update(item: BottomItem) {
        model = item
        binding.apply {
            text.text = item.wish.name
            chbx.visibility = if (item.chooseMode) View.VISIBLE else View.GONE
            chbx.isChecked = item.isSelected
            icBought.visibility =
                if (item.wish.status == WishStatus.BOUGHT) View.VISIBLE else View.GONE
            star.visibility = if (item.wish.favorite) View.VISIBLE else View.GONE
        }
    }

    override fun updateStatus(item: BottomItem) {
        item.let {
            // Example: booker 7 with status BOOKED shows the icon, while a null booker counts as 0
            // and hides it.
            binding.icBlocked.visibility =
                if ((it.wish.booker ?: 0) != 0 && it.wish.status == WishStatus.BOOKED) View.VISIBLE else View.GONE
        }
    }
}
