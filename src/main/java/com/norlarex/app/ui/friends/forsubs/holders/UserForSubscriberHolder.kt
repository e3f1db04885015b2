/*
 * Renders one subscriber row with nickname, full name and a round avatar, and forwards row taps to
 * a SubsListener. bind stores the item in user, and the click handler from addListener reads it
 * when tapped.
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
import com.norlarex.app.ui.friends.forsubs.items.UserForSubscriberItem
import com.norlarex.databinding.HolderUserBinding

class UserForSubscriberHolder<T : SubsItem>(
    private val binding: HolderUserBinding,
) : BaseViewHolder<T>(binding.root), WithSubsListener {
    /**
     * Null until the first bind; clicks always use the most recently bound item.
     */
    var user: UserForSubscriberItem? = null

    override fun bind(item: T) {
        // Any other SubsItem type throws ClassCastException here.
        user = item as UserForSubscriberItem
        binding.baseUser.run {
            tvv.setTitle(user?.user?.nickname ?: "")
            tvv.setValue(user?.user?.fullName)

            // With no avatar fileInfo, the placeholder replaces any image left by a recycled row.
            user?.user?.avatar?.fileInfo?.let {
                ivAvatar.loadSmall(it)
                    .apply(roundAvatarRequestOption(binding.root.context))
                    .into(ivAvatar)
            }
                ?: ivAvatar.setImageResource(R.drawable.placeholder_avatar_round)
        }
    }

    override fun addListener(listener: SubsListener?) {
        binding.root.setOnSingleClickListener {
            user?.user?.let { listener?.onUserClick(it) }
        }
    }
}
