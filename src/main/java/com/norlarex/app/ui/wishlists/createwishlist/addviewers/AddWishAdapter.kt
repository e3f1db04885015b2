/*
 * Shows AddViewerItem rows in a RecyclerView, with each holder inflated from
 * HolderAddViewerBinding. On every bind, the holder gets its row and the callback stored by
 * addCallback, so addCallback has to run before binding for taps to reach it. DiffCallback tells
 * the list which rows are the same and which changed when a new list is submitted.
 */
package com.norlarex.app.ui.wishlists.createwishlist.addviewers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.norlarex.app.core.presentation.views.recycler.BaseAdapter
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.databinding.HolderAddViewerBinding

class AddWishAdapter : BaseAdapter<AddViewerItem>(DiffCallback()) {

    /**
     * Null until addCallback runs; each bind passes whatever value is here at that moment.
     */
    private var callback: AddViewerAdapterCallback? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<AddViewerItem> {
        val binding =
            HolderAddViewerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddViewersViewHolder(binding)
    }

    fun addCallback(callback: AddViewerAdapterCallback) {
        this.callback = callback
    }

    override fun onBindViewHolder(holder: BaseViewHolder<AddViewerItem>, position: Int) {
        holder.bind(currentList[position])
        (holder as AddViewersViewHolder).setListener(callback, currentList[position])
    }

    class DiffCallback : DiffUtil.ItemCallback<AddViewerItem>() {

        override fun areItemsTheSame(oldItem: AddViewerItem, newItem: AddViewerItem): Boolean {
            // Identity includes isSelected, full name and nickname as well as id, so toggling
            // selection makes DiffUtil treat the row as a different item.
            return oldItem.user.id == newItem.user.id
                    && oldItem.isSelected == newItem.isSelected
                    && oldItem.user.fullName == newItem.user.fullName
                    && oldItem.user.nickname == newItem.user.nickname
        }

        override fun areContentsTheSame(oldItem: AddViewerItem, newItem: AddViewerItem): Boolean {
            // Only reached for rows that pass areItemsTheSame, so in practice the avatar is the
            // one field left that can differ.
            return oldItem.user.avatar == newItem.user.avatar
                    && oldItem.isSelected == newItem.isSelected
                    && oldItem.user.fullName == newItem.user.fullName
                    && oldItem.user.nickname == newItem.user.nickname
        }

        /**
         * A non-null payload for a changed row lets RecyclerView rebind the existing holder in
         * place.
         */
        override fun getChangePayload(oldItem: AddViewerItem, newItem: AddViewerItem): Any? = 1
    }
}
