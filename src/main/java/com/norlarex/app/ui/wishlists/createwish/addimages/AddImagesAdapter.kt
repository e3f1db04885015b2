/*
 * Shows the images to add as a RecyclerView list with one holder type, and hands the shared
 * callback to each holder on bind. DiffUtil matches rows by file and redraws them when selection
 * or choice mode changes.
 */
package com.norlarex.app.ui.wishlists.createwish.addimages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.norlarex.app.core.presentation.views.recycler.BaseAdapter
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.databinding.HolderAddWishImagesBinding

class AddImagesAdapter : BaseAdapter<AddWishImageItem>(DiffCallback()) {

    private var callback: AddImagesAdapterCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AddWishImageItem> {
        val binding = HolderAddWishImagesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddWishImagesHolder(binding)
    }

    fun addCallback(callback: AddImagesAdapterCallback) {
        this.callback = callback
    }

    override fun onBindViewHolder(holder: BaseViewHolder<AddWishImageItem>, position: Int) {
        val item = currentList[position]
        holder.bind(item)
        (holder as AddWishImagesHolder).addCallback(callback)
    }

    class DiffCallback : DiffUtil.ItemCallback<AddWishImageItem>() {
        override fun areItemsTheSame(oldItem: AddWishImageItem, newItem: AddWishImageItem): Boolean {
            return oldItem.file == newItem.file
        }

        override fun areContentsTheSame(oldItem: AddWishImageItem, newItem: AddWishImageItem): Boolean {
            return oldItem.isSelected == newItem.isSelected && oldItem.choiceMode == newItem.choiceMode && oldItem.file == newItem.file
        }

        /**
         * A non-null payload marks every content change as a partial update of the same holder.
         */
        override fun getChangePayload(oldItem: AddWishImageItem, newItem: AddWishImageItem): Any {
            return 1
        }
    }
}
