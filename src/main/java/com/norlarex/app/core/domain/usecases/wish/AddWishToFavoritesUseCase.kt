/*
 * Marks one wish as a favorite by forwarding its id to the wish repository and returning the
 * repository's ResultWrapper unchanged.
 */
package com.norlarex.app.core.domain.usecases.wish

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.repositories.WishRepository

import javax.inject.Inject

import kotlin.Unit

class AddWishToFavoritesUseCase @Inject constructor(
    private val wishRepository: WishRepository
) {
    suspend fun execute(wishId: Int): ResultWrapper<Unit> {
        return wishRepository.addToFavorites(wishId)
    }
}
