/*
 * Updates chosen fields of an existing wish by forwarding them to the repository, with every field
 * except the id optional.
 */
package com.norlarex.app.core.domain.usecases.wish

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.repositories.WishRepository

import javax.inject.Inject

import kotlin.Unit

class UpdateWishUseCase @Inject constructor(
    private val wishRepository: WishRepository
) {
    /**
     * Every field besides id defaults to null, so execute(id = 5, favorite = true) passes null for
     * name, link, price, comment and previews.
     */
    suspend fun execute(
        id: Int,
        name: String? = null,
        link: String? = null,
        price: String? = null,
        comment: String? = null,
        favorite: Boolean? = null,
        previews: List<Int>? = null
    ): ResultWrapper<Unit> {
        // Link and price are mapped from empty to null, so "" and null reach the repository alike,
        // e.g. price "" becomes null, while an empty name or comment is still sent as "".
        return wishRepository.updateWish(
            id = id,
            name = name,
            link = if (link.isNullOrEmpty()) null else link,
            price = if (price.isNullOrEmpty()) null else price,
            previews = previews,
            comment = comment,
            favorite = favorite
        )
    }
}
