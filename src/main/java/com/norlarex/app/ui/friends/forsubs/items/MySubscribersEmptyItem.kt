package com.norlarex.app.ui.friends.forsubs.items

import com.norlarex.app.ui.friends.forsubs.SubsItem

/**
 * None of my subscribers matches the search text. [text] is what was searched for.
 */
data class MySubscribersEmptyItem(
    val text: String
) : SubsItem
