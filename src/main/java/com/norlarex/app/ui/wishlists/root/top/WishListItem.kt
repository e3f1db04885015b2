/*
 * Marker type shared by the add tile and wish list rows.
 */
package com.norlarex.app.ui.wishlists.root.top

interface WishListItem
