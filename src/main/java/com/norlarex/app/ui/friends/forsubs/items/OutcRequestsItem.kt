/*
 * List entry holding one UserInfo request with an Int count, compared by value.
 */
package com.norlarex.app.ui.friends.forsubs.items

import com.norlarex.app.core.domain.models.UserInfo
import com.norlarex.app.ui.friends.forsubs.SubsItem

data class OutcRequestsItem(
    val request: UserInfo,
    val count: Int
) : SubsItem
