package com.norlarex.app.ui.friends.forsubs.items

import com.norlarex.app.ui.friends.forsubs.SubsItem

/**
 * No user matches the search text. [text] is what was searched for.
 */
data class AllUsersEmptyItem(
    val text: String
) : SubsItem
