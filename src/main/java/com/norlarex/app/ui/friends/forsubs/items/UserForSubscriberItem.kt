/*
 * Item that UserForSubscriberHolder casts to and reads the user from.
 */
package com.norlarex.app.ui.friends.forsubs.items

import com.norlarex.app.core.domain.models.UserInfo
import com.norlarex.app.ui.friends.forsubs.SubsItem

data class UserForSubscriberItem(
    val user: UserInfo
) : SubsItem
