package com.norlarex.app.ui.wishlists.root

import com.norlarex.app.ui.wishlists.root.top.WishListNormalItem

internal suspend fun WishListsViewModel.removeFromFavorites() {
    for(i in selectedWishlists.indices){
        // Every selected entry is cast to WishListNormalItem; anything else throws.
        val item = selectedWishlists[i] as WishListNormalItem
        changeFavorites(item, false)
    }
    // Leave choose mode and reload the top list from the first page
    isChooseModeTop = false
    isChooseModeBottom = false
    selectedWishesChoose = arrayListOf()
    selectedWishlists = arrayListOf()
    allDataTop.clear()
    // Restore the add entry that clear() dropped.
    allDataTop.add(WishListAddItem)
    pageTop = 0
    getDataTop()
}
