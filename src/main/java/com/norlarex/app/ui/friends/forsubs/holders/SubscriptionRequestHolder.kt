/*
 * Shows an active subscription with nickname, full name and avatar, and sends row taps and cross
 * taps to a ManageSubsListener as a user click and a revoke. bind saves the cast item in user. The
 * handlers from addListener read it at tap time, so they act on the item bound most recently.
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
import com.norlarex.app.ui.friends.forsubs.items.SubscriptionRequestItem
import com.norlarex.databinding.HolderActiveSubsBinding

class SubscriptionRequestHolder<T : SubsRequestItem>(private val binding: HolderActiveSubsBinding) :
    BaseViewHolder<T>(binding.root), WithSubsManageListener {

    /**
     * Holds the last bound item and is null before the first bind, in which case taps are ignored.
     */
    var user: SubscriptionRequestItem? = null

    override fun bind(item: T) {
        with(binding) {
            user = item as SubscriptionRequestItem
            baseUser.tvv.setTitle(user?.user?.nickname ?: "")
            baseUser.tvv.setValue(user?.user?.fullName)
            // The placeholder branch also clears a previous row's avatar when the holder is
            // reused.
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
     * A null listener, or a null user inside the item, makes both taps no-ops.
     */
    override fun addListener(listener: ManageSubsListener?) {
        with(binding) {
            root.setOnSingleClickListener {
                user?.user?.let { user ->
                    listener?.onUserClick(user) }
            }
            icCross.setOnSingleClickListener {
                user?.user?.let { user ->
                    listener?.revokeSubscriptionClick(user)
                }
            }
        }
    }
}
