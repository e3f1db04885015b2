/*
 * Renders one archive row from a WishArchiveItem: the name, a selection checkbox and a
 * Glide-loaded preview or a placeholder. update stores the item in model, and the listeners that
 * addListener registers read model when they fire, so they act on whichever item was bound last
 * rather than one captured at registration.
 */
package com.norlarex.app.ui.profile.wishArchive

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norlarex.R
import com.norlarex.app.core.presentation.ext.setOnSingleClickListener
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.app.di.addPlaceholder
import com.norlarex.app.di.loadSmall
import com.norlarex.databinding.HolderWishArchiveBinding

class WishArchiveViewHolder(val binding: HolderWishArchiveBinding) : BaseViewHolder<WishArchiveItem>(binding.root) {

    /**
     * Stays null until the first bind or update, and every listener does nothing while it is null.
     */
    private var model: WishArchiveItem? = null

    override fun bind(item: WishArchiveItem) {
        update(item)
        item.wish.preview?.let {
            binding.image.loadSmall(it.fileInfo)
                .apply(RequestOptions().addPlaceholder(binding.image.context).error(R.drawable.placeholder_image))
                .into(binding.image)
        }
            ?: run {
                // Cancels any pending load left from the row's previous item, so a late result
                // cannot replace the placeholder.
                Glide.with(binding.image).clear(binding.image)
                binding.image.setImageResource(R.drawable.placeholder_image)
            }
    }

    fun addListener(callback: WishArchiveItemCallback) {
        binding.root.setOnSingleClickListener {
            model?.let {
                callback.onClick(it)
                // Redraws the row from the same item right after the callback runs.
                bind(it)
            }
        }
        binding.root.setOnLongClickListener {
            model?.let { callback.onLongClick(it) }
            // Returning true consumes the long press.
            true
        }
        binding.btnDelete.setOnClickListener {
            model?.let {
                callback.onDelete(it)
            }
        }
        binding.btnRestore.setOnClickListener {
            model?.let {
                callback.onRestore(it)
            }
        }
    }

    fun update(item: WishArchiveItem) {
        model = item
        binding.text.text = item.wish.name

        binding.chbx.isVisible = item.choiceMode
        // Set even when the checkbox is hidden, so a recycled row never keeps a stale check.
        binding.chbx.isChecked = item.isSelected
    }
}
