/*
 * Fills one add-viewer row with nickname, full name, avatar or a round placeholder, and a plus or
 * cross icon chosen by selection. setListener wires the clicks separately, so it must be called
 * with the same item as bind.
 */
package com.norlarex.app.ui.wishlists.createwishlist.addviewers

import android.view.View
import com.norlarex.R
import com.norlarex.app.core.presentation.ext.setOnSingleClickListener
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.app.di.loadSmall
import com.norlarex.app.di.roundAvatarRequestOption
import com.norlarex.databinding.HolderAddViewerBinding

class AddViewersViewHolder(
    private val binding: HolderAddViewerBinding
) : BaseViewHolder<AddViewerItem>(binding.root) {

    override fun bind(item: AddViewerItem) {
        // A null nickname shows as an empty title.
        binding.baseUser.tvv.setTitle(item.user.nickname ?: "")
        binding.baseUser.tvv.setValue(item.user.fullName)
        // With no avatar file info, the elvis branch sets the round placeholder, so a reused row
        // does not keep the previous user's image.
        item.user.avatar?.fileInfo?.let {
            binding.baseUser.ivAvatar.loadSmall(it)
                .apply(roundAvatarRequestOption(binding.root.context))
                .into(binding.baseUser.ivAvatar)
        } ?: run {
            binding.baseUser.ivAvatar.setImageResource(R.drawable.placeholder_avatar_round)
        }
        // Exactly one icon is visible: plus when unselected, cross when selected.
        binding.icPlus.visibility = if (item.isSelected) View.GONE else View.VISIBLE
        binding.icCross.visibility = if (item.isSelected) View.VISIBLE else View.GONE
    }

    fun setListener(callback: AddViewerAdapterCallback?, item: AddViewerItem) {
        binding.icPlus.setOnSingleClickListener { callback?.onPlusClick(item) }
        binding.icCross.setOnSingleClickListener { callback?.onCrossClick(item) }
    }
}
