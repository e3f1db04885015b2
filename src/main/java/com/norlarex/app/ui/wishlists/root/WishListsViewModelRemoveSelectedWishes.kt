/*
 * Starts one coroutine per selected wish index, so the removals run concurrently in the given
 * scope.
 */
package com.norlarex.app.ui.wishlists.root

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun WishListsViewModel.removeSelectedWishes(scope: CoroutineScope) {
    for(i in selectedWishesChoose.indices){
        scope.launch {
            removeSelectedWish(i)
        }
    }
}
