/*
 * Wraps one UserInfo as a SubsRequestItem rather than a plain SubsItem, compared by value.
 */
package com.norlarex.app.ui.friends.forsubs.items

import com.norlarex.app.core.domain.models.UserInfo
import com.norlarex.app.ui.friends.forsubs.SubsRequestItem

data class SubscriptionRequestItem(
    val user: UserInfo
) : SubsRequestItem
