/*
 * Fills the empty-state row of the user's own subscribers list with a message built from the
 * item's text.
 */
package com.norlarex.app.ui.friends.forsubs.holders

import com.norlarex.R
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.app.ui.friends.forsubs.SubsItem
import com.norlarex.app.ui.friends.forsubs.items.MySubscribersEmptyItem
import com.norlarex.databinding.HolderSubsEmptyBinding

class MySubscribersEmptyHolder<T : SubsItem>(private val binding: HolderSubsEmptyBinding) :
        BaseViewHolder<T>(binding.root) {

    override fun bind(item: T) {
        // Casts to MySubscribersEmptyItem, throwing on any other type, and passes its text as the
        // format argument.
        binding.textView.text = binding.textView.context.getString(
                R.string.my_subscribers_empty, (item as MySubscribersEmptyItem).text)
    }
}
