/*
 * Partial-refresh contract that WishAdapter casts its holders to for payload updates and status
 * icons.
 */
package com.norlarex.app.ui.wishlists.root.bottom

import com.norlarex.app.ui.wishlists.browseotherwishlist.WishShortInfoScreen

interface WishHolder {
    fun update(item: WishShortInfoScreen)
    fun updateStatus(item: WishShortInfoScreen)
}
