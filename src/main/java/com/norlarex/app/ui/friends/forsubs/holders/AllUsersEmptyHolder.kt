/*
 * Fills the empty-state row of the all-users list with a message formatted from the item's text.
 */
package com.norlarex.app.ui.friends.forsubs.holders

import com.norlarex.R
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.app.ui.friends.forsubs.SubsItem
import com.norlarex.app.ui.friends.forsubs.items.AllUsersEmptyItem
import com.norlarex.databinding.HolderSubsEmptyBinding

class AllUsersEmptyHolder<T : SubsItem>(private val binding: HolderSubsEmptyBinding) :
        BaseViewHolder<T>(binding.root) {

    override fun bind(item: T) {
        // The item must be an AllUsersEmptyItem, and its text becomes the string's format
        // argument.
        binding.textView.text = binding.textView.context.getString(
                R.string.all_users_empty, (item as AllUsersEmptyItem).text)

    }

}
