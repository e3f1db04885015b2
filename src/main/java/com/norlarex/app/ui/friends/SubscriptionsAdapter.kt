/*
 * Supplies the two pages of the friends pager, which FragmentStateAdapter creates when they are
 * needed.
 */
package com.norlarex.app.ui.friends

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.norlarex.app.ui.friends.subscribers.SubscribersFragment
import com.norlarex.app.ui.friends.subscriptions.SubscriptionsFragment

/**
 * [FriendsFragment] navigation adapter.
 */
class SubscriptionsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    /**
     * Position 0 yields the subscribers page and every other position yields the subscriptions
     * page, matching the tab titles set in FriendsFragment.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> SubscribersFragment()
            else -> SubscriptionsFragment()
        }
    }
}
