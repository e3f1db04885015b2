/*
 * Shows wishes as selectable rows by binding each AddWishItem into an AddWishesViewHolder and
 * passing the stored AddWishAdapterCallback to it on every bind. DiffCallback matches rows by wish
 * id and rebinds when the preview file, status, selection or name differ.
 */
package com.norlarex.app.ui.wishlists.createwishlist.addwishes

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.norlarex.app.core.presentation.views.recycler.BaseAdapter
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.databinding.HolderAddWishBinding

class AddWishAdapter : BaseAdapter<AddWishItem>(DiffCallback()) {

    /**
     * Stays null until addCallback is called, and holders receive it only when they are bound, so
     * set it before submitting items.
     */
    private var callback: AddWishAdapterCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AddWishItem> {
        val binding = HolderAddWishBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddWishesViewHolder(binding)
    }

    fun addCallback(callback: AddWishAdapterCallback) {
        this.callback = callback
    }

    class DiffCallback : DiffUtil.ItemCallback<AddWishItem>() {
        override fun areItemsTheSame(oldItem: AddWishItem, newItem: AddWishItem): Boolean {
            // The same wish id means the same row, even when its selection or other fields
            // changed.
            return oldItem.wish.id == newItem.wish.id
        }

        override fun areContentsTheSame(oldItem: AddWishItem, newItem: AddWishItem): Boolean {
            // Проверяем изменения превью, статуса, выбора и названия
            return oldItem.wish.preview?.fileInfo == newItem.wish.preview?.fileInfo &&
                    oldItem.wish.status == newItem.wish.status &&
                    oldItem.isSelected == newItem.isSelected &&
                    oldItem.wish.name == newItem.wish.name
        }

        /**
         * Any non-null payload makes DiffUtil report a partial change to the existing row rather
         * than a full replacement.
         */
        override fun getChangePayload(oldItem: AddWishItem, newItem: AddWishItem): Any? {
            return 1
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<AddWishItem>, position: Int) {
        val model = currentList[position]
        holder.bind(model)
        (holder as AddWishesViewHolder).addCallback(callback)
    }

}
