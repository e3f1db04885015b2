/*
 * Renders one suggested-user row with nickname, full name and a round avatar. The plus icon and
 * the row itself report taps to a SubsListener. bind stores the item in user, and both click
 * handlers read it when tapped.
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
import com.norlarex.app.ui.friends.forsubs.items.UserForSubscriptionItem
import com.norlarex.databinding.HolderPossibleSubsBinding

class UserForSubscriptionHolder<T : SubsItem>(
    private val binding: HolderPossibleSubsBinding,
) : BaseViewHolder<T>(binding.root), WithSubsListener {

    /**
     * Null before bind, so taps before the first bind do nothing.
     */
    var user: UserForSubscriptionItem? = null

    override fun bind(item: T) {
        // Passing any other SubsItem type throws ClassCastException.
        user = item as UserForSubscriptionItem
        binding.baseUser.run {
            tvv.setTitle(user?.user?.nickname ?: "")
            tvv.setValue(user?.user?.fullName)

            user?.user?.avatar?.fileInfo?.let {
                ivAvatar.loadSmall(it)
                    .apply(roundAvatarRequestOption(binding.root.context))
                    .into(ivAvatar)
            }
                ?: ivAvatar.setImageResource(R.drawable.placeholder_avatar_round)
        }
    }

    override fun addListener(listener: SubsListener?) {
        // The icon sends subscribeClick and the rest of the row sends onUserClick; a null listener
        // ignores both.
        binding.icPlus.setOnSingleClickListener {
            user?.user?.let { listener?.subscribeClick(it) }
        }
        binding.root.setOnSingleClickListener {
            user?.user?.let { listener?.onUserClick(it) }
        }
    }
}
