/*
 * Sets a section header's text by choosing a string resource from the item's runtime type: all
 * users, your subscriptions or your subscribers.
 */
package com.norlarex.app.ui.friends.forsubs.holders

import com.norlarex.R
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.app.ui.friends.forsubs.SubsItem
import com.norlarex.app.ui.friends.forsubs.items.AllUsersTitleItem
import com.norlarex.app.ui.friends.forsubs.items.MySubscribersTitleItem
import com.norlarex.app.ui.friends.forsubs.items.MySubscriptionsTitleItem
import com.norlarex.databinding.HolderSubsTitleBinding

class SubsTitleHolder<T : SubsItem>(private val binding: HolderSubsTitleBinding) :
    BaseViewHolder<T>(binding.root) {


    override fun bind(item: T) {
        // Any other SubsItem subtype falls through to error_unknown instead of failing, so a new
        // title item type needs its own branch here.
        binding.textView.text = binding.textView.context.getString(
            when (item) {
                is AllUsersTitleItem -> R.string.all_users
                is MySubscriptionsTitleItem -> R.string.your_subscriptions
                is MySubscribersTitleItem -> R.string.your_subscribers
                else -> R.string.error_unknown
            }
        )
    }
}
