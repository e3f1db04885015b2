/*
 * Shows one subscriber row with a nickname, a full name and a round avatar. The cross button and
 * the row itself pass the user to a SubsListener. bind keeps the item in user, and the handlers
 * set in addListener read that field at click time, so they act on whichever item was bound last.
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
import com.norlarex.app.ui.friends.forsubs.items.SubscriberItem
import com.norlarex.databinding.HolderActiveSubsBinding

class ActiveSubscriberHolder<T : SubsItem>(private val binding: HolderActiveSubsBinding) :
    BaseViewHolder<T>(binding.root), WithSubsListener {

    var user: SubscriberItem? = null

    override fun bind(item: T) {
        // Any other SubsItem type throws ClassCastException here.
        user = item as SubscriberItem
        binding.baseUser.tvv.setTitle(user?.user?.nickname ?: "")
        binding.baseUser.tvv.setValue(user?.user?.fullName)

        (user?.user?.avatar?.fileInfo?.let {
            // A null avatar or file info falls back to the placeholder, which clears any image
            // left from an earlier bind.
            binding.baseUser.ivAvatar.loadSmall(it)
                .apply(roundAvatarRequestOption(binding.root.context))
                .into(binding.baseUser.ivAvatar)
        } ?: binding.baseUser.ivAvatar.setImageResource(R.drawable.placeholder_avatar_round))
    }

    override fun addListener(listener: SubsListener?) = binding.run {
        icCross.setOnSingleClickListener {
            user?.user?.let {
                listener?.removeSubscriberClick(it)
            }
        }
        root.setOnSingleClickListener {
            user?.user?.let { listener?.onUserClick(it) }
        }
    }
}
