/*
 * Lets the adapter refresh a bound row from a payload and attach its click listeners.
 */
package com.norlarex.app.ui.wishlists.root.top

import com.norlarex.app.ui.wishlists.root.ChoosableItemCallback

interface WishListTopHolder {
    fun update(item: WishListItem)
    fun addListener(callback: ChoosableItemCallback<WishListItem>?, position: Int)
}
