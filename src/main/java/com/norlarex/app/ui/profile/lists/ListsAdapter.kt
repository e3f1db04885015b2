/*
 * Feeds wish lists into a RecyclerView: each row is inflated from HolderListsBinding and bound by
 * ListsHolder, while DiffCallback decides which rows a newly submitted list keeps, moves, adds or
 * redraws.
 */
package com.norlarex.app.ui.profile.lists

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.norlarex.app.core.domain.models.WishListInfo
import com.norlarex.app.core.presentation.views.recycler.BaseAdapter
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.databinding.HolderListsBinding

class ListsAdapter : BaseAdapter<WishListInfo>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<WishListInfo> {
        val binding = HolderListsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListsHolder(binding)
    }

    class DiffCallback : DiffUtil.ItemCallback<WishListInfo>() {

        override fun areItemsTheSame(oldItem: WishListInfo, newItem: WishListInfo): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Rows count as unchanged when preview id, name and wish count all match, so a change
         * elsewhere, such as to system alone, does not rebind the row.
         */
        override fun areContentsTheSame(oldItem: WishListInfo, newItem: WishListInfo): Boolean {
            return oldItem.preview?.id == newItem.preview?.id && oldItem.name == newItem.name
                    && oldItem.wishes?.size == newItem.wishes?.size
        }

    }
}
