/*
 * Contract each holder in the choosable adapter is cast to, for wiring click callbacks, partial
 * refreshes and status-icon refreshes.
 */
package com.norlarex.app.ui.wishlists.root.bottom

import com.norlarex.app.ui.wishlists.root.BottomItem
import com.norlarex.app.ui.wishlists.root.ChoosableItemCallback

interface BottomSelectableViewHolder {
    fun addListener(callback: ChoosableItemCallback<BottomItem>?, position: Int)
    fun update(item: BottomItem)
    fun updateStatus(item: BottomItem)
}
