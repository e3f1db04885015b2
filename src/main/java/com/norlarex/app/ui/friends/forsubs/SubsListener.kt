/*
 * Callbacks that SearchAdapter passes to its holders, covering navigation, subscribe and remove
 * actions, and search text changes.
 */
package com.norlarex.app.ui.friends.forsubs

import com.norlarex.app.core.domain.models.UserInfo

interface SubsListener {
    fun manageSubscribersClick()

    fun manageSubscriptionsClick()

    fun subscribeClick(user: UserInfo)

    fun removeSubscriberClick(user: UserInfo)

    fun removeSubscriptionClick(user: UserInfo)

    fun onUserClick(user: UserInfo)

    fun searchTextChanged(text: String)
}
