/*
 * Declares wish operations: paged listing of own, book, booked and archived wishes, lookup by id,
 * favorites, status changes, removal and restore, creation and partial update. Each call is
 * suspend and returns a ResultWrapper.
 */
package com.norlarex.app.core.domain.repositories

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.WishCreationResponse
import com.norlarex.app.core.domain.models.WishInfo
import com.norlarex.app.core.domain.models.WishStatus
import com.norlarex.app.core.domain.models.WishesListResponse

interface WishRepository {

    /**
     * The four list queries, including getMyWishesArchive, share the page and nullable name
     * arguments and all return WishesListResponse.
     */
    suspend fun getAllMyWishes(
        page: Int,
        name: String?
    ): ResultWrapper<WishesListResponse>

    suspend fun getAllMyWishesBook(
        page: Int,
        name: String?
    ): ResultWrapper<WishesListResponse>

    suspend fun getAllMyWishesBooked(
        page: Int,
        name: String?
    ): ResultWrapper<WishesListResponse>

    suspend fun getWishById(id: Int): ResultWrapper<WishInfo>

    suspend fun removeMyWish(id: Int): ResultWrapper<Unit>

    suspend fun removeFromFavorites(id: Int): ResultWrapper<Unit>

    suspend fun addToFavorites(id: Int): ResultWrapper<Unit>

    /**
     * Assigns any WishStatus value, while dropWishStatus takes only the wish id.
     */
    suspend fun setWishStatus(wishId: Int, status: WishStatus): ResultWrapper<Unit>

    suspend fun restoreMyWish(id: Int): ResultWrapper<Unit>

    suspend fun getMyWishesArchive(
        page: Int,
        name: String?
    ): ResultWrapper<WishesListResponse>

    suspend fun dropWishStatus(wishId: Int): ResultWrapper<Unit>

    /**
     * Only name is required; previews is a nullable list whose elements may also be null, and the
     * result is a WishCreationResponse rather than Unit.
     */
    suspend fun createWish(
        name: String,
        link: String?,
        price: String?,
        comment: String?,
        previews: List<Int?>?
    ): ResultWrapper<WishCreationResponse>

    /**
     * Every field except id defaults to null, so callers can pass only the fields they set;
     * favorite here overlaps addToFavorites and removeFromFavorites.
     */
    suspend fun updateWish(
        id: Int,
        name: String? = null,
        link: String? = null,
        price: String? = null,
        comment: String? = null,
        favorite: Boolean? = null,
        previews: List<Int?>? = null
    ): ResultWrapper<Unit>
}
