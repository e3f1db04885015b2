package com.norlarex.app.ui.friends.forsubs.items

import com.norlarex.app.ui.friends.forsubs.SubsItem

/**
 * None of my subscriptions matches the search text. [text] is what was searched for.
 */
data class MySubscriptionsEmptyItem(
    val text: String
) : SubsItem
