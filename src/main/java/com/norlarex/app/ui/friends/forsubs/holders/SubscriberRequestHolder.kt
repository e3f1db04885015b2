/*
 * Shows an incoming subscriber request with nickname, full name and avatar, and routes its accept,
 * reject and row taps to a ManageSubsListener. bind stores the cast item in user. The handlers set
 * by addListener read that field only when tapped, so a recycled holder acts on whichever item was
 * bound last.
 */
package com.norlarex.app.ui.friends.forsubs.holders

import com.norlarex.R
import com.norlarex.app.core.presentation.ext.setOnSingleClickListener
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.app.di.loadSmall
import com.norlarex.app.di.roundAvatarRequestOption
import com.norlarex.app.ui.friends.forsubs.ManageSubsListener
import com.norlarex.app.ui.friends.forsubs.SubsRequestItem
import com.norlarex.app.ui.friends.forsubs.WithSubsManageListener
import com.norlarex.app.ui.friends.forsubs.items.SubscriberRequestItem
import com.norlarex.databinding.HolderSubscriptionRequestBinding

class SubscriberRequestHolder<T : SubsRequestItem>(private val binding: HolderSubscriptionRequestBinding) :
    BaseViewHolder<T>(binding.root), WithSubsManageListener {

    /**
     * Holds the last bound item and stays null until bind runs. While it is null, every tap does
     * nothing.
     */
    var user: SubscriberRequestItem? = null

    override fun bind(item: T) {
        with(binding) {
            // Throws ClassCastException if another SubsRequestItem subtype reaches this holder.
            user = item as SubscriberRequestItem
            baseUser.tvv.setTitle(user?.user?.nickname ?: "")
            baseUser.tvv.setValue(user?.user?.fullName)
            // A missing avatar or fileInfo shows the round placeholder, which also replaces any
            // image left from a previously bound item.
            user?.user?.avatar?.fileInfo?.let {
                baseUser.ivAvatar.loadSmall(it)
                    .apply(roundAvatarRequestOption(root.context))
                    .into(baseUser.ivAvatar)
            } ?: run {
                baseUser.ivAvatar.setImageResource(R.drawable.placeholder_avatar_round)
            }
        }
    }

    /**
     * A null listener, or an item whose user is null, turns all three taps into no-ops.
     */
    override fun addListener(listener: ManageSubsListener?) {
        with(binding) {
            icPlus.setOnSingleClickListener {
                user?.user?.let { user -> listener?.acceptSubscriptionClick(user) }
            }
            icCross.setOnSingleClickListener {
                user?.user?.let { user -> listener?.rejectSubscriptionClick(user) }
            }
            root.setOnSingleClickListener {
                user?.user?.let { user -> listener?.onUserClick(user) }
            }
        }
    }
}
