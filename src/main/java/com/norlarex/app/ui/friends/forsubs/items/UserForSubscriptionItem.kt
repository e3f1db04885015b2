/*
 * Wraps a UserInfo so it can sit in a list of SubsItem entries.
 */
package com.norlarex.app.ui.friends.forsubs.items

import com.norlarex.app.core.domain.models.UserInfo
import com.norlarex.app.ui.friends.forsubs.SubsItem

data class UserForSubscriptionItem(val user: UserInfo) : SubsItem
