/*
 * Looks up one wish list summary by a share token string.
 */
package com.norlarex.app.core.domain.repositories

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.WishListShortInfo

interface SharedLinkRepository {
    suspend fun getWishList(token: String): ResultWrapper<WishListShortInfo>
}
