/*
 * Removes one wish from favorites by forwarding its id to the repository's removeFromFavorites,
 * the counterpart of AddWishToFavoritesUseCase.
 */
package com.norlarex.app.core.domain.usecases.wish

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.repositories.WishRepository

import javax.inject.Inject

import kotlin.Unit

class RemoveWishFromFavoritesUseCase @Inject constructor(
    private val wishRepository: WishRepository
) {
    suspend fun execute(wishId: Int): ResultWrapper<Unit> {
        return wishRepository.removeFromFavorites(wishId)
    }
}
