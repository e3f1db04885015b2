/*
 * Shows the empty-subscriptions row by formatting a string resource with the item's text.
 */
package com.norlarex.app.ui.friends.forsubs.holders

import com.norlarex.R
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.app.ui.friends.forsubs.SubsItem
import com.norlarex.app.ui.friends.forsubs.items.MySubscriptionsEmptyItem
import com.norlarex.databinding.HolderSubsEmptyBinding

class MySubscriptionsEmptyHolder<T : SubsItem>(private val binding: HolderSubsEmptyBinding) :
    BaseViewHolder<T>(binding.root) {


    override fun bind(item: T) {
        with(binding) {
            (item as MySubscriptionsEmptyItem).run {
                textView.text = textView.context.getString(R.string.my_subscriptions_empty, text)

            }
        }
    }
}
