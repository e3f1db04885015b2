/*
 * Shows the single entry that leads to incoming subscriber requests, with a fixed title and hint,
 * a count badge and the avatar from item.request. A tap anywhere on the row calls
 * manageSubscribersClick, which does not depend on what was bound.
 */
package com.norlarex.app.ui.friends.forsubs.holders

import android.view.View
import com.norlarex.R
import com.norlarex.app.core.presentation.ext.setOnSingleClickListener
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.app.di.loadSmall
import com.norlarex.app.di.roundAvatarRequestOption
import com.norlarex.app.ui.friends.forsubs.SubsItem
import com.norlarex.app.ui.friends.forsubs.SubsListener
import com.norlarex.app.ui.friends.forsubs.WithSubsListener
import com.norlarex.app.ui.friends.forsubs.items.IncRequestsItem
import com.norlarex.databinding.HolderIncOutcRequestBinding

class IncRequestHolder<T: SubsItem>(private val binding: HolderIncOutcRequestBinding)
    : BaseViewHolder<T>(binding.root), WithSubsListener {

    override fun bind(item: T) {
        binding.baseUser.tvv.setTitle(binding.root.context.getString(R.string.subscriber_requests))
        binding.baseUser.tvv.setValue(binding.root.context.getString(R.string.inc_request_accept_reject))
        // The badge appears only for a positive count, so 3 shows "3" and 0 hides it. The text is
        // set even when the badge is hidden.
        binding.badge.visibility = if (((item as IncRequestsItem).count > 0)) View.VISIBLE else View.GONE
        binding.badge.text = (item as IncRequestsItem).count.toString()

        (item.request.avatar?.fileInfo?.let {
            binding.baseUser.ivAvatar.loadSmall(it)
                    .apply(roundAvatarRequestOption(binding.root.context))
                    .into(binding.baseUser.ivAvatar)
        } ?: binding.baseUser.ivAvatar.setImageResource(R.drawable.placeholder_avatar_round))
    }

    override fun addListener(listener: SubsListener?){
        binding.root.setOnSingleClickListener {
            listener?.manageSubscribersClick()
        }
    }
}
