/*
 * Fills the shared user row from one UserInfo. The nickname becomes the title and the full name
 * the value. The avatar is loaded from its file info with a round option, or a round placeholder
 * is shown instead.
 */
package com.norlarex.app.ui.profile.subscribers

import com.norlarex.R
import com.norlarex.app.core.domain.models.UserInfo
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.app.di.loadSmall
import com.norlarex.app.di.roundAvatarRequestOption
import com.norlarex.databinding.HolderUserBinding

class SubscribersHolder(private val binding: HolderUserBinding) : BaseViewHolder<UserInfo>(binding.root) {
    override fun bind(item: UserInfo) {
        // A null nickname shows an empty title.
        binding.baseUser.tvv.setTitle(item.nickname ?: "")
        binding.baseUser.tvv.setValue(item.fullName)
        // If the avatar or its fileInfo is null, the placeholder is set, which replaces any image
        // shown from an earlier item.
        item.avatar?.fileInfo?.let {
            binding.baseUser.ivAvatar.loadSmall(it)
                .apply(roundAvatarRequestOption(binding.root.context))
                .into(binding.baseUser.ivAvatar)
        } ?: binding.baseUser.ivAvatar.setImageResource(R.drawable.placeholder_avatar_round)
    }
}
