/*
 * Implements WishlistRepository over WishlistAPI, with every call wrapped by BaseBackendApi so
 * failures come back as ResultWrapper.Failure. Domain lists carry whole objects but requests carry
 * only ids: toRequest reduces wishes, viewers and cover to their ids, and both createWishList and
 * updateWishList build on it. Answers with a body go through applySuccess into domain models.
 */
package com.norlarex.app.core.data.repositories

import com.norlarex.app.core.data.BaseBackendApi
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.AllListsResponseForCalendar
import com.norlarex.app.core.domain.models.AllWishListsResponse
import com.norlarex.app.core.domain.models.DataForCreateWishListRequest
import com.norlarex.app.core.domain.models.WishListInfo
import com.norlarex.app.core.domain.repositories.WishlistRepository
import com.norlarex.app.core.network.apis.WishlistAPI
import com.norlarex.app.core.network.models.from_WishListInfoData_to_WishListInfo
import com.norlarex.app.core.network.models.requests.AddWishToHiddenListRequest
import com.norlarex.app.core.network.models.requests.AddWishToListRequest
import com.norlarex.app.core.network.models.requests.WishListRequest
import com.norlarex.app.core.network.models.responses.from_AllWishListsResponseData_to_AllWishListsResponse
import javax.inject.Inject
import kotlinx.serialization.json.Json

/**
 * Network-backed WishlistRepository. A list is sent with the ids of its wishes, viewers and cover.
 */
class WishlistRepositoryImpl @Inject constructor(
    private val wishlistAPI: WishlistAPI,
    json: Json
) : BaseBackendApi(json), WishlistRepository {

    /**
     * The wishes, from and exclude values are passed into the request exactly as given, nulls
     * included.
     */
    override suspend fun addWishToHiddenList(wishes: List<Int>?, from: Int?, exclude: List<Int>?): ResultWrapper<Unit> =
        safeApiCallUnit { wishlistAPI.addWishToHiddenList(AddWishToHiddenListRequest(wishes, from, exclude)) }

    override suspend fun addWishToList(wishList: Int, wishes: List<Int>?, from: Int?, exclude: List<Int>?): ResultWrapper<Unit> =
        safeApiCallUnit { wishlistAPI.addWishToList(AddWishToListRequest(wishList, wishes, from, exclude)) }

    override suspend fun createWishList(data: DataForCreateWishListRequest): ResultWrapper<WishListInfo> =
        safeApiCall { wishlistAPI.createWishList(data.toRequest()) }
            .applySuccess { it.from_WishListInfoData_to_WishListInfo() }

    /**
     * Either id may be null. defaultWishListName is applied by the mapper and is not sent to the
     * server.
     */
    override suspend fun getWishListById(wishListId: Int?, userId: Int?, defaultWishListName: String?): ResultWrapper<WishListInfo> =
        safeApiCall { wishlistAPI.getWishListById(wishListId, userId) }
            .applySuccess { it.from_WishListInfoData_to_WishListInfo(defaultWishListName) }

    /**
     * The link string is the payload itself and is returned without mapping.
     */
    override suspend fun getWishListLinkById(wishListId: Int): ResultWrapper<String> =
        safeApiCall { wishlistAPI.getWishListLinkById(wishListId) }

    override suspend fun getAllWishListsByMonth(month: Int, year: Int): ResultWrapper<AllListsResponseForCalendar> =
        safeApiCall { wishlistAPI.getAllWishListsByMonth(month, year) }
            .applySuccess { it.from_AllDataResponseForCalendar_to_AllResponseForCalendar() }

    override suspend fun getAllWishListsByUser(userId: Int, page: Int, defaultWishListName: String?): ResultWrapper<AllWishListsResponse> =
        safeApiCall { wishlistAPI.getAllWishListsByUser(userId, page) }
            .applySuccess { it.from_AllWishListsResponseData_to_AllWishListsResponse(defaultWishListName) }

    /**
     * Starts from the full request built from data, or from an empty WishListRequest when data is
     * null, then always overwrites id and favorite, so favorite in the request is null unless
     * given. An explicit wishes or preview wins over the one in data. Example: wishes [9] with
     * data holding wishes 3 and 5 sends [9]; wishes null sends [3, 5]; data null and wishes null
     * sends null.
     */
    override suspend fun updateWishList(
        shortId: Int,
        favorite: Boolean?,
        data: DataForCreateWishListRequest?,
        wishes: List<Int>?,
        preview: Int?
    ): ResultWrapper<Unit> = safeApiCallUnit {
        wishlistAPI.updateWishList(
            (data?.toRequest() ?: WishListRequest()).copy(
                id = shortId,
                favorite = favorite,
                wishes = wishes ?: data?.wishes?.map { it.id },
                preview = preview ?: data?.preview?.id
            )
        )
    }

    override suspend fun removeMyWishList(wishListId: Int): ResultWrapper<Unit> =
        safeApiCallUnit { wishlistAPI.removeMyWishList(wishListId) }

    /**
     * An empty list becomes an empty id list, not null, so a request built from data always
     * carries its wishes and viewers. preview is null when there is no cover.
     */
    private fun DataForCreateWishListRequest.toRequest() = WishListRequest(
        name = name,
        wishes = wishes.map { it.id },
        viewers = viewers.map { it.id },
        visibility = visibility,
        date = date,
        preview = preview?.id
    )
}
