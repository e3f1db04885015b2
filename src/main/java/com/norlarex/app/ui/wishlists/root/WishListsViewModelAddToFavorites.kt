package com.norlarex.app.ui.wishlists.root

import com.norlarex.app.ui.wishlists.root.top.WishListNormalItem

internal suspend fun WishListsViewModel.addToFavorites() {
    for(i in selectedWishlists.indices){
        // Selection must hold only WishListNormalItem entries; any other type throws
        // ClassCastException.
        val item = selectedWishlists[i] as WishListNormalItem
        changeFavorites(item, true)
    }
    // Leave choose mode and reload the top list from the first page
    isChooseModeTop = false
    isChooseModeBottom = false
    selectedWishesChoose = arrayListOf()
    selectedWishlists = arrayListOf()
    allDataTop.clear()
    // clear() also removed the add entry, so it is put back.
    allDataTop.add(WishListAddItem)
    pageTop = 0
    getDataTop()
}
