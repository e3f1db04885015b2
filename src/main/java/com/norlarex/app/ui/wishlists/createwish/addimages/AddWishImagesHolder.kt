/*
 * Shows one wish image in a recycler cell, loading either a local file or a previously stored
 * file, and forwards taps to the callback set through addCallback. The callback stays null until
 * addCallback is called, so taps before then do nothing.
 */
package com.norlarex.app.ui.wishlists.createwish.addimages

import androidx.core.view.isVisible
import com.bumptech.glide.request.RequestOptions
import com.norlarex.R
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.app.di.GlideApp
import com.norlarex.app.di.addPlaceholder
import com.norlarex.app.di.loadBig
import com.norlarex.databinding.HolderAddWishImagesBinding

class AddWishImagesHolder(private val binding: HolderAddWishImagesBinding) : BaseViewHolder<AddWishImageItem>(binding.root) {

    private var callback: AddImagesAdapterCallback? = null

    override fun bind(item: AddWishImageItem) {
        binding.run {
            // The local file wins; oldFile is loaded only when no local file is present, and if
            // both are absent the view keeps whatever image it already had.
            if (item.file?.file != null) {
                GlideApp.with(image.context)
                    .load(item.file?.file)
                    .apply(RequestOptions().addPlaceholder(image.context).error(R.drawable.placeholder_image))
                    .into(image)
            } else {
                item.file?.oldFile?.let {
                    image.loadBig(
                        it.fileInfo
                    )
                        .apply(
                            RequestOptions()
                                .addPlaceholder(image.context).error(R.drawable.placeholder_image)
                        )
                        .into(image)
                }

            }

            chbx.isVisible = item.choiceMode
            chbx.isChecked = item.isSelected
            image.setOnClickListener {
                if (item.choiceMode)
                    callback?.onItemSelectChanged(item)
                else callback?.onItemClick(item)
            }
            // In choice mode a long press does nothing, and returning true keeps it from also
            // firing the click listener.
            image.setOnLongClickListener {
                if (!item.choiceMode) {
                    callback?.onItemLongClick(item)
                }
                true
            }
        }
    }

    fun addCallback(callback: AddImagesAdapterCallback?) {
        this.callback = callback
    }
}
