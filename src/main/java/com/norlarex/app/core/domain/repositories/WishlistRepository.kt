/*
 * Contract for wish-list operations. Every method suspends and reports success or failure through
 * ResultWrapper instead of throwing. WishlistRepositoryImpl fulfils it over the network, and the
 * default nulls of updateWishList let a caller change one aspect of a list without sending the
 * rest.
 */
package com.norlarex.app.core.domain.repositories

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.AllListsResponseForCalendar
import com.norlarex.app.core.domain.models.AllWishListsResponse
import com.norlarex.app.core.domain.models.DataForCreateWishListRequest
import com.norlarex.app.core.domain.models.WishListInfo

interface WishlistRepository {
    /**
     * Moves the wishes (or, with none, every list-less wish of the user [from]) into the hidden list.
     */
    suspend fun addWishToHiddenList(wishes: List<Int>?, from: Int?, exclude: List<Int>?): ResultWrapper<Unit>
    /**
     * Takes the same wishes, from and exclude values as addWishToHiddenList, plus the id of the
     * target list.
     */
    suspend fun addWishToList(wishList: Int, wishes: List<Int>?, from: Int?, exclude: List<Int>?): ResultWrapper<Unit>
    suspend fun createWishList(data: DataForCreateWishListRequest): ResultWrapper<WishListInfo>
    /**
     * With no [wishListId], the main list of [userId]; a list without an id takes [defaultWishListName].
     */
    suspend fun getWishListById(wishListId: Int?, userId: Int?, defaultWishListName: String?): ResultWrapper<WishListInfo>
    suspend fun getWishListLinkById(wishListId: Int): ResultWrapper<String>
    /**
     * [month] runs from 1 to 12.
     */
    suspend fun getAllWishListsByMonth(month: Int, year: Int): ResultWrapper<AllListsResponseForCalendar>
    /**
     * page is passed to the server as it is; defaultWishListName plays the same part as in
     * getWishListById.
     */
    suspend fun getAllWishListsByUser(userId: Int, page: Int, defaultWishListName: String?): ResultWrapper<AllWishListsResponse>
    /**
     * Changes only what is given: the favourite flag, the whole list, its wishes or its cover.
     */
    suspend fun updateWishList(
        shortId: Int,
        favorite: Boolean? = null,
        data: DataForCreateWishListRequest? = null,
        wishes: List<Int>? = null,
        preview: Int? = null
    ): ResultWrapper<Unit>
    suspend fun removeMyWishList(wishListId: Int): ResultWrapper<Unit>
}
