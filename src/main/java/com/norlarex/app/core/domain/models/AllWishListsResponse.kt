/*
 * Wraps a list of wish list summaries as one response.
 */
package com.norlarex.app.core.domain.models

data class AllWishListsResponse(
    val lists: List<WishListInfo>
)
