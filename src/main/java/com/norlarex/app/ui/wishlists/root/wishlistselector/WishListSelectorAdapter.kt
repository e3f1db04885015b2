/*
 * Shows WishListInfo items in a RecyclerView through BaseAdapter. onCreateViewHolder picks a
 * holder by view type. DiffUtil matches items by id and redraws a row only when its preview, name
 * or wish count changes.
 */
package com.norlarex.app.ui.wishlists.root.wishlistselector

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.norlarex.app.core.domain.models.WishListInfo
import com.norlarex.app.core.presentation.views.recycler.BaseAdapter
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.app.ui.profile.lists.ListsHolder
import com.norlarex.databinding.HolderListsBinding
import com.norlarex.databinding.HolderWishListAddHorizontalBinding

class WishListSelectorAdapter :
    BaseAdapter<WishListInfo>(DiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<WishListInfo> {
        // View type 0 inflates the horizontal add-list holder, and any other value inflates
        // ListsHolder. Both layouts are inflated with attachToParent false, because the
        // RecyclerView attaches the views itself.
        return when (viewType) {
            0 -> {
                val binding = HolderWishListAddHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                WishListAddHolderHorizontal(binding)
            }
            else -> {
                val binding = HolderListsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ListsHolder(binding)
            }
        }
    }

    // Every item is shown as a regular list holder.
    override fun getItemViewType(position: Int): Int {
        return 1
    }

    class DiffCallback : DiffUtil.ItemCallback<WishListInfo>() {

        override fun areItemsTheSame(oldItem: WishListInfo, newItem: WishListInfo): Boolean {
            // Identity is the id alone, so an old and a new entry with the same id count as one
            // item that may have moved or changed.
            return oldItem.id == newItem.id
        }

        /**
         * Only these three values decide a redraw. Renaming a list, or a wish count going from 3
         * to 4, rebinds the row, but changes to any other field do not. A null wishes list on both
         * sides counts as equal.
         */
        override fun areContentsTheSame(oldItem: WishListInfo, newItem: WishListInfo): Boolean {
            return oldItem.preview?.id == newItem.preview?.id &&
                    oldItem.name == newItem.name &&
                    oldItem.wishes?.size == newItem.wishes?.size
        }
    }
}
