/*
 * Loads a wish list's short info, with the shared-link token placed in the path.
 */
package com.norlarex.app.core.network.apis

import com.norlarex.app.core.network.models.WishListShortInfoData
import retrofit2.http.GET
import retrofit2.http.Path

interface SharedLinkApi {

    @GET("/web/{token}")
    suspend fun getWishList(@Path("token") token: String): WishListShortInfoData

}
