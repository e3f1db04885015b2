/*
 * SubsItem wrapping a single UserInfo, with value equality from the data class.
 */
package com.norlarex.app.ui.friends.forsubs.items

import com.norlarex.app.core.domain.models.UserInfo
import com.norlarex.app.ui.friends.forsubs.SubsItem

data class SubscriberItem(
    val user: UserInfo
) : SubsItem
