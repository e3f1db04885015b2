/*
 * Shows selectable rows, each wrapping a wish with choose-mode and selection flags, in the same
 * two layouts as WishAdapter. Diffing treats chooseMode and isSelected as content, so toggling
 * either sends the new item as a payload to the holder's update instead of a full bind. Each bind
 * also hands the holder the callback from addCallback through addListener.
 */
package com.norlarex.app.ui.wishlists.root.bottom

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.norlarex.app.core.presentation.views.recycler.BaseAdapter
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.app.ui.wishlists.root.BottomItem
import com.norlarex.app.ui.wishlists.root.ChoosableItemCallback
import com.norlarex.databinding.HolderWishHorizontalBinding
import com.norlarex.databinding.HolderWishVerticalBinding

class WishChoosableAdapter : BaseAdapter<BottomItem>(DiffCallback()) {
    var isLinear = false
    /**
     * When true, every bind also runs updateStatus with the bound item.
     */
    var statusVisibility = true

    private var choosableItemCallback: ChoosableItemCallback<BottomItem>? = null
    private var nextPageLoader: (() -> Unit)? = null

    /**
     * Same identity rule as WishAdapter, where a changed preview counts as a different item;
     * content also covers chooseMode, isSelected and status.
     */
    class DiffCallback : DiffUtil.ItemCallback<BottomItem>() {
        override fun areItemsTheSame(oldItem: BottomItem, newItem: BottomItem) =
            oldItem.wish.id == newItem.wish.id && oldItem.wish.preview == newItem.wish.preview

        override fun areContentsTheSame(oldItem: BottomItem, newItem: BottomItem) = oldItem.wish.preview == newItem.wish.preview && oldItem.wish.name == newItem.wish.name
                && oldItem.wish.favorite == newItem.wish.favorite && oldItem.chooseMode == newItem.chooseMode && oldItem.isSelected == newItem.isSelected
                && oldItem.wish.status == newItem.wish.status

        override fun getChangePayload(oldItem: BottomItem, newItem: BottomItem): Any = newItem
    }

    fun setNextPageLoader(loader: () -> Unit) {
        this.nextPageLoader = loader
    }

    /**
     * Created holders get no isMine flag, and both must implement BottomSelectableViewHolder for
     * the casts in the binds.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<BottomItem> {
        return if (isLinear) {
            WishHorizontalChoosableViewHolder(
                HolderWishHorizontalBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            WishVerticalChoosableViewHolder(
                HolderWishVerticalBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BottomItem>, position: Int) {
        onBindViewHolder(holder, position, emptyList())
    }

    /**
     * Every bind, full or partial, ends by re-attaching the listener, so a callback set by
     * addCallback after rows are shown reaches each row on its next bind.
     */
    override fun onBindViewHolder(
        holder: BaseViewHolder<BottomItem>,
        position: Int,
        payload: List<Any>
    ) {
        if (payload.isEmpty()) {
            holder.bind(currentList[position])
            if (statusVisibility) {
                (holder as BottomSelectableViewHolder).updateStatus(currentList[position])
            }
        } else {
            (holder as BottomSelectableViewHolder).update(payload.last() as BottomItem)
            if (statusVisibility) {
                (holder as BottomSelectableViewHolder).updateStatus(payload.last() as BottomItem)
            }
        }
        (holder as BottomSelectableViewHolder).addListener(choosableItemCallback, position)
    }

    /**
     * Replaces the callback passed to later binds; rows already bound keep the old one until they
     * are rebound.
     */
    fun addCallback(choosableItemCallback: ChoosableItemCallback<BottomItem>) {
        this.choosableItemCallback = choosableItemCallback
    }

}
