/*
 * Shows one subscription row in the same layout as the subscriber rows, with a nickname, a full
 * name and a round avatar. The cross button asks the SubsListener to remove the subscription, and
 * a tap on the row reports the user. Clicks read user when they happen, so calling addListener
 * before bind works.
 */
package com.norlarex.app.ui.friends.forsubs.holders

import com.norlarex.R
import com.norlarex.app.core.presentation.ext.setOnSingleClickListener
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.app.di.loadSmall
import com.norlarex.app.di.roundAvatarRequestOption
import com.norlarex.app.ui.friends.forsubs.SubsItem
import com.norlarex.app.ui.friends.forsubs.SubsListener
import com.norlarex.app.ui.friends.forsubs.WithSubsListener
import com.norlarex.app.ui.friends.forsubs.items.SubscriptionItem
import com.norlarex.databinding.HolderActiveSubsBinding

class ActiveSubscriptionHolder<T : SubsItem>(private val binding: HolderActiveSubsBinding) :
    BaseViewHolder<T>(binding.root), WithSubsListener {

    var user: SubscriptionItem? = null

    override fun bind(item: T) {
        // Throws ClassCastException unless the item is a SubscriptionItem.
        user = item as SubscriptionItem
        // A missing nickname shows an empty title, while a null full name is passed on unchanged.
        binding.baseUser.tvv.setTitle(user?.user?.nickname ?: "")
        binding.baseUser.tvv.setValue(user?.user?.fullName)
        (user?.user?.avatar?.fileInfo?.let {
            binding.baseUser.ivAvatar.loadSmall(it)
                .apply(roundAvatarRequestOption(binding.root.context))
                .into(binding.baseUser.ivAvatar)
        } ?: binding.baseUser.ivAvatar.setImageResource(R.drawable.placeholder_avatar_round))
    }

    override fun addListener(listener: SubsListener?) = binding.run {
        // Before any bind, or with a null listener, taps do nothing.
        icCross.setOnSingleClickListener {
            user?.user?.let {
                listener?.removeSubscriptionClick(it)
            }
        }
        root.setOnSingleClickListener {
            user?.user?.let { listener?.onUserClick(it) }
        }
    }
}
