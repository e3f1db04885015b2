package com.norlarex.app.ui.friends.forsubs.items

import com.norlarex.app.ui.friends.forsubs.SubsItem

/**
 * The search field at the top of a list, with the text being searched for.
 */
data class SearchItem(
    val text: String
) : SubsItem
