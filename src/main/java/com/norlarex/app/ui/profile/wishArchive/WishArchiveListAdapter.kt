/*
 * Shows archived wishes in a recycler list. DiffCallback decides which rows changed and hands over
 * the new item as payload, so a changed row is patched through the holder's update instead of a
 * full bind. A single optional listener is stored and attached to the holder after every bind.
 */
package com.norlarex.app.ui.profile.wishArchive

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.norlarex.app.core.presentation.views.recycler.BaseAdapter
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.databinding.HolderWishArchiveBinding

class WishArchiveListAdapter :
    BaseAdapter<WishArchiveItem>(DiffCallback()) {

    class DiffCallback : DiffUtil.ItemCallback<WishArchiveItem>() {
        override fun areItemsTheSame(
            oldItem: WishArchiveItem,
            newItem: WishArchiveItem
        ): Boolean {
            // The preview is part of identity, so a wish whose preview changed counts as a removed
            // row and an inserted one, not as a change.
            return oldItem.wish.id == newItem.wish.id && oldItem.wish.preview == newItem.wish.preview
        }

        override fun areContentsTheSame(
            oldItem: WishArchiveItem,
            newItem: WishArchiveItem
        ): Boolean {
            // Only these fields are compared, so a difference in any other wish field does not
            // rebind the row.
            return oldItem.wish.preview == newItem.wish.preview &&
                    oldItem.wish.name == newItem.wish.name &&
                    oldItem.choiceMode == newItem.choiceMode &&
                    oldItem.isSelected == newItem.isSelected
        }

        /**
         * The whole new item is the payload, and a partial bind reads the newest, the last payload.
         */
        override fun getChangePayload(oldItem: WishArchiveItem, newItem: WishArchiveItem): Any {
            return newItem
        }
    }

    /**
     * Only one listener is kept: a later addListener replaces it, and while it is null, holders
     * get none.
     */
    private var callback: WishArchiveItemCallback? = null

    fun addListener(callback: WishArchiveItemCallback) {
        this.callback = callback
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<WishArchiveItem> {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return WishArchiveViewHolder(
            HolderWishArchiveBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<WishArchiveItem>,
        position: Int,
        payload: List<Any>
    ) {
        // An empty payload means a full bind; otherwise only the last, newest payload is applied
        // through update.
        if (payload.isEmpty()) holder.bind(getItem(position))
        else (holder as WishArchiveViewHolder).update(payload.last() as WishArchiveItem)
        // Attached after both full and partial binds, so a holder bound before addListener gets
        // the listener on its next bind.
        callback?.let { (holder as WishArchiveViewHolder).addListener(it) }
    }

    /**
     * Forwards an empty payload, so this overload always does a full bind.
     */
    override fun onBindViewHolder(
        holder: BaseViewHolder<WishArchiveItem>,
        position: Int
    ) = onBindViewHolder(holder, position, payload = listOf())
}
