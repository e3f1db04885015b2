/*
 * Pairs a user with whether that user is currently selected as a viewer.
 */
package com.norlarex.app.ui.wishlists.createwishlist.addviewers

import com.norlarex.app.core.domain.models.UserInfo

data class AddViewerItem(val user: UserInfo, val isSelected: Boolean)
