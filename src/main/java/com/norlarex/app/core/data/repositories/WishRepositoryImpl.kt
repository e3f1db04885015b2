/*
 * Implements the wish repository on top of the network WishAPI. Each method wraps exactly one API
 * call in safeApiCall or safeApiCallUnit from BaseBackendApi and returns a ResultWrapper. Where
 * data comes back, applySuccess converts the network model into a domain model. createWish and
 * updateWish also normalise user-entered strings before building their request objects.
 */
package com.norlarex.app.core.data.repositories

import com.norlarex.app.core.data.BaseBackendApi
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.WishCreationResponse
import com.norlarex.app.core.domain.models.WishInfo
import com.norlarex.app.core.domain.models.WishStatus
import com.norlarex.app.core.domain.models.WishesListResponse
import com.norlarex.app.core.domain.repositories.WishRepository
import com.norlarex.app.core.network.apis.WishAPI
import com.norlarex.app.core.network.models.WishInfoData
import com.norlarex.app.core.network.models.from_WishInfoData_to_WishInfo
import com.norlarex.app.core.network.models.requests.CreateWishRequest
import com.norlarex.app.core.network.models.requests.DropWishStatusRequest
import com.norlarex.app.core.network.models.requests.UpdateWishRequest
import com.norlarex.app.core.network.models.requests.UpdateWishStatusRequest
import com.norlarex.app.core.network.models.responses.from_WishesListResponseData_to_WishesListResponse

import javax.inject.Inject

import kotlinx.serialization.json.Json

/**
 * The injected Json is only handed to the BaseBackendApi constructor and is not kept as a field
 * here.
 */
class WishRepositoryImpl @Inject constructor(
    private val wishAPI: WishAPI,
    json: Json
) : BaseBackendApi(json), WishRepository {

    override suspend fun createWish(
        name: String,
        link: String?,
        price: String?,
        comment: String?,
        previews: List<Int?>?
    ): ResultWrapper<WishCreationResponse> {
        // On success, applySuccess turns the API response into a WishCreationResponse via
        // to_WishCreationResponse. Any other outcome is returned as safeApiCall produced it.
        return safeApiCall {
            // An empty link or price is sent as null rather than as an empty string. A price then
            // has every comma replaced by a dot, so "12,50" is sent as "12.50". The comment and
            // previews are passed through unchanged, so an empty comment is sent as an empty
            // string.
            wishAPI.createWish(
                request = CreateWishRequest(
                    name = name,
                    link = link?.takeIf { it.isNotEmpty() },
                    price = price?.takeIf { it.isNotEmpty() }?.replace(',', '.'),
                    comment = comment,
                    previews = previews
                )
            )
        }
            .applySuccess { it.to_WishCreationResponse() }
    }

    override suspend fun removeMyWish(id: Int): ResultWrapper<Unit> {
        return safeApiCallUnit {
            wishAPI.removeMyWish(id = id)
        }
    }

    override suspend fun updateWish(
        id: Int,
        name: String?,
        link: String?,
        price: String?,
        comment: String?,
        favorite: Boolean?,
        previews: List<Int?>?,
    ): ResultWrapper<Unit> {
        return safeApiCallUnit {
            // Unlike createWish, empty strings are not turned into null here. A price of "" stays
            // "", and only commas are converted, so "7,5" becomes "7.5".
            wishAPI.updateWish(
                request = UpdateWishRequest(
                    id = id,
                    name = name,
                    link = link,
                    price = price?.replace(',', '.'),
                    comment = comment,
                    favorite = favorite,
                    previews = previews
                )
            )
        }
    }


    override suspend fun setWishStatus(wishId: Int, status: WishStatus): ResultWrapper<Unit> {
        return safeApiCallUnit {
            // The status and wish id are passed straight into the request. dropWishStatus below
            // sends only the wish id.
            wishAPI.setWishStatus(
                UpdateWishStatusRequest(
                    status = status,
                    wishId = wishId,
                )
            )
        }
    }

    override suspend fun dropWishStatus(wishId: Int): ResultWrapper<Unit> {
        return safeApiCallUnit {
            wishAPI.dropWishStatus(
                DropWishStatusRequest(wishId = wishId)
            )
        }
    }

    /**
     * The four paged list methods share one shape: a page number and an optional name filter go to
     * the API, and the result is mapped with the same WishesListResponse conversion. Only the
     * endpoint called differs.
     */
    override suspend fun getAllMyWishes(page: Int, name: String?): ResultWrapper<WishesListResponse> {
        return safeApiCall { wishAPI.getAllMyWishes(page = page, name = name) }
            .applySuccess { it.from_WishesListResponseData_to_WishesListResponse() }
    }

    override suspend fun getWishById(id: Int): ResultWrapper<WishInfo> {
        // The function reference does the same mapping that the list methods express as lambdas.
        return safeApiCall { wishAPI.getWishById(id = id) }
            .applySuccess(WishInfoData::from_WishInfoData_to_WishInfo)
    }

    override suspend fun getAllMyWishesBooked(page: Int, name: String?): ResultWrapper<WishesListResponse> {
        return safeApiCall { wishAPI.getAllMyWishesBooked(page = page, name = name) }
            .applySuccess { it.from_WishesListResponseData_to_WishesListResponse() }
    }

    override suspend fun getAllMyWishesBook(page: Int, name: String?): ResultWrapper<WishesListResponse> {
        return safeApiCall { wishAPI.getAllMyWishesBook(page = page, name = name) }
            .applySuccess { it.from_WishesListResponseData_to_WishesListResponse() }
    }

    override suspend fun getMyWishesArchive(page: Int, name: String?): ResultWrapper<WishesListResponse> {
        return safeApiCall { wishAPI.getMyWishesArchive(page = page, name = name) }
            .applySuccess { it.from_WishesListResponseData_to_WishesListResponse() }
    }

    /**
     * restoreMyWish, removeFromFavorites and addToFavorites each send only the wish id. They
     * report completion as a Unit result with no returned data.
     */
    override suspend fun restoreMyWish(id: Int): ResultWrapper<Unit> {
        return safeApiCallUnit {
            wishAPI.restoreMyWish(id = id)
        }
    }

    override suspend fun removeFromFavorites(id: Int): ResultWrapper<Unit> {
        return safeApiCallUnit {
            wishAPI.removeFromFavorites(id = id)
        }
    }

    override suspend fun addToFavorites(id: Int): ResultWrapper<Unit> {
        return safeApiCallUnit {
            wishAPI.addToFavorites(id = id)
        }
    }

}
