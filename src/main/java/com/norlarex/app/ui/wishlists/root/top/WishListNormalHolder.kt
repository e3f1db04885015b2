/*
 * Renders one wish list row. A full bind sets the labels through update and then loads the preview
 * image, while payload refreshes call update alone and keep the image. update stores the item in
 * model, which the click listeners and the checkbox logic read later, so nothing fires before the
 * first bind.
 */
package com.norlarex.app.ui.wishlists.root.top

import android.view.View
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.norlarex.R
import com.norlarex.app.core.domain.models.WishListSystem
import com.norlarex.app.core.presentation.ext.toPx
import com.norlarex.app.core.presentation.ext.setOnSingleClickListener
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.app.di.addPlaceholder
import com.norlarex.app.di.loadFromResource
import com.norlarex.app.di.loadSmall
import com.norlarex.app.ui.wishlists.root.ChoosableItemCallback
import com.norlarex.databinding.HolderWishListNormalBinding

class WishListNormalHolder<T : WishListItem>(
    private val binding: HolderWishListNormalBinding
) : BaseViewHolder<T>(binding.root), WishListTopHolder {

    companion object {
        /**
         * Corner radius in pixels, computed once and shared by all holders.
         */
        private val corner14 = 14.toPx
    }

    private var model: WishListNormalItem? = null

    override fun bind(item: T) {
        // Throws if the item is not a WishListNormalItem, so the adapter must give this holder
        // only those.
        val model = (item as WishListNormalItem)
        update(model)
        val preview = item.wishList.preview
        val img = preview?.fileInfo
        // With a preview file, the image loads with a placeholder, an error fallback, centre crop
        // and rounded corners. Without one, the static placeholder gets only the rounding.
        if (img != null) {
            binding.image.loadSmall(img)
                .apply(
                    RequestOptions().addPlaceholder(binding.image.context)
                        .error(R.mipmap.placeholder_list_vert)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(corner14)
                        )
                ).into(binding.image)
        } else {
            binding.image.loadFromResource(R.mipmap.placeholder_list_vert)
                .apply(
                    RequestOptions().transform(
                        RoundedCorners(corner14)
                    )
                ).into(binding.image)
        }
    }

    override fun update(item: WishListItem) {
        when (item) {
            is WishListNormalItem -> {
                this.model = item
                // This when has no else, so adding a WishListSystem constant breaks compilation
                // until it gets a branch here.
                binding.text.text = when (item.wishList.system) {
                    null -> item.wishList.name
                    WishListSystem.HIDDEN -> binding.text.context.getString(R.string.hidden_list)
                    WishListSystem.DEFAULT -> binding.text.context.getString(R.string.my_wishes)
                }
                binding.star.visibility = if (item.wishList.isFavorite) View.VISIBLE else View.GONE
                binding.lock.visibility =
                    if (item.wishList.visibility == 3) View.VISIBLE else View.GONE
                setSelected()
            }
            else -> Unit
        }
    }

    override fun addListener(callback: ChoosableItemCallback<WishListItem>?, position: Int) {
        binding.root.setOnSingleClickListener {
            model?.let { model ->
                callback?.onItemClick(model, bindingAdapterPosition)
            }
        }
        binding.root.setOnLongClickListener {
            model?.let { model ->
                callback?.onItemLongClick(model, bindingAdapterPosition)
            }
            // Returning true consumes the long press, so the single-click listener does not also
            // fire.
            true
        }
    }

    /**
     * The checkbox shows only in choose mode and never for the hidden list. Its checked state is
     * set even while it is hidden.
     */
    fun setSelected() {
        model?.let { model ->
            binding.chbx.visibility =
                if (model.chooseMode && model.wishList.system != WishListSystem.HIDDEN) View.VISIBLE else View.GONE
            binding.chbx.isChecked = model.isSelected
        }
    }
}
