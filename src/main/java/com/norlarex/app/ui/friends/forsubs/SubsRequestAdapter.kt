/*
 * Shows subscriber and subscription request rows in a RecyclerView and passes the
 * ManageSubsListener from setListener to holders that implement WithSubsManageListener on each
 * bind. It uses two view types and compares rows first by user id, then by the whole user.
 */
package com.norlarex.app.ui.friends.forsubs

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.norlarex.app.core.presentation.views.recycler.BaseAdapter
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.app.ui.friends.forsubs.holders.SubscriberRequestHolder
import com.norlarex.app.ui.friends.forsubs.holders.SubscriptionRequestHolder
import com.norlarex.app.ui.friends.forsubs.items.SubscriberRequestItem
import com.norlarex.app.ui.friends.forsubs.items.SubscriptionRequestItem
import com.norlarex.databinding.HolderActiveSubsBinding
import com.norlarex.databinding.HolderSubscriptionRequestBinding

class SubsRequestAdapter : BaseAdapter<SubsRequestItem>(DiffCallback()) {

    /**
     * Stays null until setListener is called, and holders bound before that receive null.
     */
    private var callback: ManageSubsListener? = null

    fun setListener(callback: ManageSubsListener) {
        this.callback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SubsRequestItem> {
        // Type 0 uses the request layout with SubscriberRequestHolder, while type 1 reuses the
        // active-subscription layout for SubscriptionRequestHolder.
        return if (viewType == 0) {
            val binding =
                HolderSubscriptionRequestBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            SubscriberRequestHolder(binding)
        } else {
            val binding = HolderActiveSubsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            SubscriptionRequestHolder(binding)
        }
    }

    /**
     * Any item that is not a SubscriberRequestItem becomes type 1, so a new SubsRequestItem class
     * would be shown with SubscriptionRequestHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (currentList[position] is SubscriberRequestItem) 0 else 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder<SubsRequestItem>, position: Int) {
        holder.bind(currentList[position])
        if (holder is WithSubsManageListener) {
            holder.addListener(callback)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<SubsRequestItem>() {

        /**
         * Items of different classes never match, so a user who moves from a subscriber request to
         * a subscription request is removed and reinserted rather than changed.
         */
        override fun areItemsTheSame(oldItem: SubsRequestItem, newItem: SubsRequestItem): Boolean {
            return (oldItem is SubscriberRequestItem && newItem is SubscriberRequestItem &&
                    oldItem.user.id == newItem.user.id)
                    || (oldItem is SubscriptionRequestItem && newItem is SubscriptionRequestItem &&
                    oldItem.user.id == newItem.user.id)
        }

        /**
         * No getChangePayload override is given, so a row whose user changed is rebound without a
         * payload.
         */
        override fun areContentsTheSame(oldItem: SubsRequestItem, newItem: SubsRequestItem): Boolean {
            return (oldItem is SubscriberRequestItem && newItem is SubscriberRequestItem &&
                    oldItem.user == newItem.user)
                    || (oldItem is SubscriptionRequestItem && newItem is SubscriptionRequestItem &&
                    oldItem.user == newItem.user)
        }

    }

}
