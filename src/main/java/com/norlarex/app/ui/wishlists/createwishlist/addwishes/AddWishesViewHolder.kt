/*
 * Binds one AddWishItem into a recycler row: the checkbox shows selection, a small preview loads
 * when file info exists, and the name and a bought marker are shown. The last bound item is stored
 * so that the click listener, attached through addCallback, reports the current item.
 */
package com.norlarex.app.ui.wishlists.createwishlist.addwishes

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norlarex.R
import com.norlarex.app.core.domain.models.WishStatus
import com.norlarex.app.core.presentation.ext.setOnSingleClickListener
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.app.di.addPlaceholder
import com.norlarex.app.di.loadSmall
import com.norlarex.databinding.HolderAddWishBinding

class AddWishesViewHolder(private val binding: HolderAddWishBinding) :
    BaseViewHolder<AddWishItem>(binding.root) {

    private var model: AddWishItem? = null

    override fun bind(item: AddWishItem) {
        model = item
        with(binding) {
            chbx.isChecked = item.isSelected
            item.wish.preview?.fileInfo?.let {
                binding.image.loadSmall(it).apply(
                    RequestOptions()
                        .addPlaceholder(binding.image.context)
                        .error(R.drawable.placeholder_image)
                )
                    .into(binding.image)
            } ?: run {
                // Clearing the pending Glide request first stops an earlier load for a recycled
                // row from later overwriting this placeholder.
                Glide.with(binding.image).clear(binding.image)
                binding.image.setImageResource(R.drawable.placeholder_image)
            }
            text.text = item.wish.name
            icBought.isVisible = item.wish.status == WishStatus.BOUGHT
        }
    }

    fun addCallback(callback: AddWishAdapterCallback?) {
        binding.root.setOnSingleClickListener {
            // model is read at click time, so a listener attached once still reports the most
            // recently bound item; clicks before any bind do nothing.
            model?.let { callback?.onItemClick(it) }
        }
    }
}
