/*
 * Serializable reply to a wish creation that carries the new wish id.
 */
package com.norlarex.app.core.network.models.responses

import com.norlarex.app.core.domain.models.WishCreationResponse
import kotlinx.serialization.Serializable

@Serializable
data class WishCreationResponseData(
    val wishId: Int
) {

    /**
     * Copies only wishId into the domain WishCreationResponse.
     */
    fun to_WishCreationResponse(): WishCreationResponse {
        return WishCreationResponse(
            wishId = wishId
        )
    }

}
