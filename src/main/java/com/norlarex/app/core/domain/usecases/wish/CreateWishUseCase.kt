/*
 * Creates a wish by passing the required name and the optional link, price, comment and preview
 * ids to the repository, returning its creation response unchanged.
 */
package com.norlarex.app.core.domain.usecases.wish

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.WishCreationResponse
import com.norlarex.app.core.domain.repositories.WishRepository

import javax.inject.Inject

class CreateWishUseCase @Inject constructor(
    private val wishRepository: WishRepository
) {
    suspend fun execute(
        name: String,
        link: String?,
        price: String?,
        comment: String?,
        previews: List<Int>?
    ): ResultWrapper<WishCreationResponse> {
        // Arguments are passed by name, so the three nullable String parameters cannot be swapped
        // by position.
        return wishRepository.createWish(
            name = name,
            link = link,
            price = price,
            comment = comment,
            previews = previews
        )
    }
}
