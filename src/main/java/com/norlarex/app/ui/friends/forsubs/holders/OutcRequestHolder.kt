/*
 * Shows a fixed row for outgoing requests: static title and value strings, a count badge, and the
 * request's avatar or a round placeholder. bind only reads the item. addListener sends a tap on
 * the whole row to manageSubscriptionsClick, independently of bind.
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
import com.norlarex.app.ui.friends.forsubs.items.OutcRequestsItem
import com.norlarex.databinding.HolderIncOutcRequestBinding

class OutcRequestHolder<T : SubsItem>(private val binding: HolderIncOutcRequestBinding) :
    BaseViewHolder<T>(binding.root), WithSubsListener {

    override fun bind(item: T) {
        with(binding) {
            baseUser.tvv.setTitle(root.context.getString(R.string.outc_request))
            baseUser.tvv.setValue(root.context.getString(R.string.outc_request_view_recall))
            // The badge is hidden for a count of zero or below but its text is still set, so count
            // 3 shows "3" and count 0 sets "0" on a hidden view.
            badge.visibility = if ((item as OutcRequestsItem).count > 0) View.VISIBLE else View.GONE
            binding.badge.text = item.count.toString()
            // The placeholder is used when avatar is null, and also when fileInfo is null, because
            // the inner let then yields null and reaches the elvis branch.
            item.request.avatar?.let { fi ->
                fi.fileInfo?.let {
                    baseUser.ivAvatar.loadSmall(it)
                        .apply(roundAvatarRequestOption(root.context))
                        .into(baseUser.ivAvatar)
                }
            } ?: run {
                baseUser.ivAvatar.setImageResource(R.drawable.placeholder_avatar_round)
            }
        }
    }

    /**
     * The listener is captured in the click lambda, so a null listener makes taps do nothing.
     */
    override fun addListener(listener: SubsListener?) {
        binding.root.setOnSingleClickListener {
            listener?.manageSubscriptionsClick()
        }
    }
}
