/*
 * Stateless marker SubsItem with no fields, used as a list entry type.
 */
package com.norlarex.app.ui.friends.forsubs.items

import com.norlarex.app.ui.friends.forsubs.SubsItem

class MySubscriptionsTitleItem: SubsItem
