/*
 * Fetches a shared wish list by token through SharedLinkApi inside the inherited safeApiCall. It
 * then maps a successful network payload to the domain WishListShortInfo and passes any Failure
 * through unchanged.
 */
package com.norlarex.app.core.data.repositories

import com.norlarex.app.core.data.BaseBackendApi
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.WishListShortInfo
import com.norlarex.app.core.domain.repositories.SharedLinkRepository
import com.norlarex.app.core.network.apis.SharedLinkApi
import com.norlarex.app.core.network.models.from_WishListShortInfoData_to_WishListShortInfo

import javax.inject.Inject

import kotlinx.serialization.json.Json

class SharedLinkRepositoryImpl @Inject constructor(
	private val sharedLinkAPI: SharedLinkApi,
	json: Json
) : BaseBackendApi(json), SharedLinkRepository {

	override suspend fun getWishList(token: String): ResultWrapper<WishListShortInfo> {
		// The when needs no else branch because ResultWrapper is sealed; Failure extends
		// ResultWrapper<Nothing>, so it is returned as is.
		return when (val result = safeApiCall {
			sharedLinkAPI.getWishList(token)
		}) {
			is ResultWrapper.Success -> ResultWrapper.Success(result.value.from_WishListShortInfoData_to_WishListShortInfo())
			is ResultWrapper.Failure -> result
		}
	}
}
