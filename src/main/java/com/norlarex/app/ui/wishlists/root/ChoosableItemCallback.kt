/*
 * Callback contract reporting clicks and long clicks with the item's model and position.
 */
package com.norlarex.app.ui.wishlists.root

interface ChoosableItemCallback<T> {

    fun onItemClick(model: T, position: Int)

    fun onItemLongClick(model: T, position: Int)

}
