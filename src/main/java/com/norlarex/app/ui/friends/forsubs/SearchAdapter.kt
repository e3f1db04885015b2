/*
 * Renders the subscriptions screen as one RecyclerView list of SubsItem rows: section titles,
 * empty-state placeholders, request counters, a search field and user rows. getItemViewType maps
 * each item class to a number, and onCreateViewHolder turns that number back into a layout and
 * holder, so the two tables must stay in step. Each bind passes the SubsListener set through
 * setListener to holders that implement WithSubsListener. DiffCallback, given to BaseAdapter,
 * decides which rows are the same and when their content needs rebinding.
 */
package com.norlarex.app.ui.friends.forsubs

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.norlarex.app.core.presentation.views.recycler.BaseAdapter
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.app.ui.friends.forsubs.holders.ActiveSubscriberHolder
import com.norlarex.app.ui.friends.forsubs.holders.ActiveSubscriptionHolder
import com.norlarex.app.ui.friends.forsubs.holders.AllUsersEmptyHolder
import com.norlarex.app.ui.friends.forsubs.holders.IncRequestHolder
import com.norlarex.app.ui.friends.forsubs.holders.MySubscribersEmptyHolder
import com.norlarex.app.ui.friends.forsubs.holders.MySubscriptionsEmptyHolder
import com.norlarex.app.ui.friends.forsubs.holders.OutcRequestHolder
import com.norlarex.app.ui.friends.forsubs.holders.SearchHolder
import com.norlarex.app.ui.friends.forsubs.holders.SubsTitleHolder
import com.norlarex.app.ui.friends.forsubs.holders.UserForSubscriberHolder
import com.norlarex.app.ui.friends.forsubs.holders.UserForSubscriptionHolder
import com.norlarex.app.ui.friends.forsubs.items.AllUsersEmptyItem
import com.norlarex.app.ui.friends.forsubs.items.AllUsersTitleItem
import com.norlarex.app.ui.friends.forsubs.items.IncRequestsItem
import com.norlarex.app.ui.friends.forsubs.items.MySubscribersEmptyItem
import com.norlarex.app.ui.friends.forsubs.items.MySubscribersTitleItem
import com.norlarex.app.ui.friends.forsubs.items.MySubscriptionsEmptyItem
import com.norlarex.app.ui.friends.forsubs.items.MySubscriptionsTitleItem
import com.norlarex.app.ui.friends.forsubs.items.OutcRequestsItem
import com.norlarex.app.ui.friends.forsubs.items.SearchItem
import com.norlarex.app.ui.friends.forsubs.items.SubscriberItem
import com.norlarex.app.ui.friends.forsubs.items.SubscriptionItem
import com.norlarex.app.ui.friends.forsubs.items.UserForSubscriberItem
import com.norlarex.app.ui.friends.forsubs.items.UserForSubscriptionItem
import com.norlarex.databinding.HolderActiveSubsBinding
import com.norlarex.databinding.HolderIncOutcRequestBinding
import com.norlarex.databinding.HolderPossibleSubsBinding
import com.norlarex.databinding.HolderSearchBinding
import com.norlarex.databinding.HolderSubsEmptyBinding
import com.norlarex.databinding.HolderSubsTitleBinding
import com.norlarex.databinding.HolderUserBinding

import kotlinx.coroutines.CoroutineScope

/**
 * Takes a coroutine scope only to pass it to the search field holder; no other holder receives it.
 */
class SearchAdapter(val lifecycleScope: CoroutineScope) :
        BaseAdapter<SubsItem>(DiffCallback()) {

    /**
     * Stays null until setListener runs, and holders bound before then receive null.
     */
    private var callback: SubsListener? = null

    fun setListener(callback: SubsListener) {
        this.callback = callback
    }

    /**
     * Each branch inflates a new binding without attaching it to parent, because RecyclerView
     * attaches holder views itself. Types 0, 2 and 4 reuse the same empty-state layout but wrap it
     * in different holder classes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SubsItem> {
        return when (viewType) {
            0 -> {
                val binding = HolderSubsEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AllUsersEmptyHolder(binding)
            }
            // The title rows for all users, my subscribers and my subscriptions share one layout
            // and one holder.
            1, 3, 5 -> {
                val binding = HolderSubsTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SubsTitleHolder(binding)
            }
            2 -> {
                val binding = HolderSubsEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MySubscribersEmptyHolder(binding)
            }
            4 -> {
                val binding = HolderSubsEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MySubscriptionsEmptyHolder(binding)
            }
            6 -> {
                val binding =
                    HolderIncOutcRequestBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                IncRequestHolder(binding)
            }
            7 -> {
                val binding =
                    HolderIncOutcRequestBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                OutcRequestHolder(binding)
            }
            8 -> {
                val binding = HolderSearchBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Only the search holder gets the scope passed to this adapter.
                SearchHolder(binding, lifecycleScope)
            }
            9 -> {
                val binding = HolderActiveSubsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ActiveSubscriberHolder(binding)
            }
            10 -> {
                val binding = HolderActiveSubsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ActiveSubscriptionHolder(binding)
            }
            11 -> {
                val binding = HolderPossibleSubsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                UserForSubscriptionHolder(binding)
            }
            else -> {
                // Type 12, and any number not matched above, lands here, so every SubsItem class
                // that getItemViewType does not list is shown with UserForSubscriberHolder.
                val binding = HolderUserBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                UserForSubscriberHolder(binding)
            }
        }
    }

    /**
     * The numbers here must match the branches in onCreateViewHolder; for example, a
     * SubscriptionItem gives 10, which builds an ActiveSubscriptionHolder. UserForSubscriberItem
     * has no case of its own and reaches 12 through else, as does any other SubsItem.
     */
    override fun getItemViewType(position: Int): Int {
        return when (currentList[position]) {
            is AllUsersEmptyItem -> 0
            is AllUsersTitleItem -> 1
            is MySubscribersEmptyItem -> 2
            is MySubscribersTitleItem -> 3
            is MySubscriptionsEmptyItem -> 4
            is MySubscriptionsTitleItem -> 5
            is IncRequestsItem -> 6
            is OutcRequestsItem -> 7
            is SearchItem -> 8
            is SubscriberItem -> 9
            is SubscriptionItem -> 10
            is UserForSubscriptionItem -> 11
            else -> 12
        }
    }

    /**
     * Binds first and then passes the current callback. Because the listener is handed over at
     * every bind, a recycled holder gets the value the field holds at that moment, not the one
     * from its earlier row.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<SubsItem>, position: Int) {
        holder.bind(currentList[position])
        if (holder is WithSubsListener) {
            holder.addListener(callback)
        }
    }

    /**
     * Given to BaseAdapter to work out the updates between an old and a new list of rows.
     */
    class DiffCallback : DiffUtil.ItemCallback<SubsItem>() {

        /**
         * Rows of different classes are never the same. Placeholders, titles, request counters and
         * the search row count as a single row per class, so a new instance of the same class
         * counts as the same row. User rows also need an equal user.id. For example, a
         * SubscriberItem and a SubscriptionItem for user id 5 are different rows, so one is
         * removed and the other inserted.
         */
        override fun areItemsTheSame(oldItem: SubsItem, newItem: SubsItem): Boolean {
            return (oldItem is AllUsersEmptyItem && newItem is AllUsersEmptyItem)
                    || (oldItem is AllUsersTitleItem && newItem is AllUsersTitleItem)
                    || (oldItem is MySubscribersEmptyItem && newItem is MySubscribersEmptyItem)
                    || (oldItem is MySubscribersTitleItem && newItem is MySubscribersTitleItem)
                    || (oldItem is MySubscriptionsEmptyItem && newItem is MySubscriptionsEmptyItem)
                    || (oldItem is MySubscriptionsTitleItem && newItem is MySubscriptionsTitleItem)
                    || (oldItem is IncRequestsItem && newItem is IncRequestsItem)
                    || (oldItem is OutcRequestsItem && newItem is OutcRequestsItem)
                    || (oldItem is SearchItem && newItem is SearchItem)
                    || (oldItem is SubscriberItem && newItem is SubscriberItem &&
                    oldItem.user.id == newItem.user.id)
                    || (oldItem is SubscriptionItem && newItem is SubscriptionItem &&
                    oldItem.user.id == newItem.user.id)
                    || (oldItem is UserForSubscriptionItem && newItem is UserForSubscriptionItem &&
                    oldItem.user.id == newItem.user.id)
                    || (oldItem is UserForSubscriberItem && newItem is UserForSubscriberItem &&
                    oldItem.user.id == newItem.user.id)
        }

        /**
         * Runs only for rows that areItemsTheSame has already matched. Titles never report changed
         * content. Empty and search rows compare text, request rows compare request and count, and
         * user rows compare the whole user with UserInfo's equals. For example, an IncRequestsItem
         * whose count goes from 2 to 3 is the same row with changed content, so it is rebound in
         * place.
         */
        override fun areContentsTheSame(oldItem: SubsItem, newItem: SubsItem): Boolean {
            return (oldItem is AllUsersEmptyItem && newItem is AllUsersEmptyItem &&
                    oldItem.text == newItem.text)
                    || (oldItem is AllUsersTitleItem && newItem is AllUsersTitleItem)
                    || (oldItem is MySubscribersEmptyItem && newItem is MySubscribersEmptyItem &&
                    oldItem.text == newItem.text)
                    || (oldItem is MySubscribersTitleItem && newItem is MySubscribersTitleItem)
                    || (oldItem is MySubscriptionsEmptyItem && newItem is MySubscriptionsEmptyItem &&
                    oldItem.text == newItem.text)
                    || (oldItem is MySubscriptionsTitleItem && newItem is MySubscriptionsTitleItem)
                    || (oldItem is IncRequestsItem && newItem is IncRequestsItem &&
                    oldItem.request == newItem.request && oldItem.count == newItem.count)
                    || (oldItem is OutcRequestsItem && newItem is OutcRequestsItem &&
                    oldItem.request == newItem.request && oldItem.count == newItem.count)
                    || (oldItem is SearchItem && newItem is SearchItem &&
                    oldItem.text == newItem.text)
                    || (oldItem is SubscriberItem && newItem is SubscriberItem &&
                    oldItem.user == newItem.user)
                    || (oldItem is SubscriptionItem && newItem is SubscriptionItem &&
                    oldItem.user == newItem.user)
                    || (oldItem is UserForSubscriptionItem && newItem is UserForSubscriptionItem &&
                    oldItem.user == newItem.user)
                    || (oldItem is UserForSubscriberItem && newItem is UserForSubscriberItem &&
                    oldItem.user == newItem.user)
        }

        /**
         * Returned for every changed row, and the value 1 is not inspected in this class. A
         * non-null payload lets RecyclerView's default item animator update the existing holder
         * instead of cross-fading a new one.
         */
        override fun getChangePayload(oldItem: SubsItem, newItem: SubsItem): Any? {
            return 1
        }

    }

}
