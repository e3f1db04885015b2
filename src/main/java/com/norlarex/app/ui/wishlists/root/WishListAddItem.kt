package com.norlarex.app.ui.wishlists.root

import com.norlarex.app.ui.wishlists.root.top.WishListItem

/** Add new WishList item */
object WishListAddItem : WishListItem
