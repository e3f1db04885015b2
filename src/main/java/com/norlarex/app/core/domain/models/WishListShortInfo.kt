/*
 * Holds a wish list summary; id may be null and visibility defaults to 1.
 */
package com.norlarex.app.core.domain.models

data class WishListShortInfo(
    val id: Int?,
    val isFavorite: Boolean = false,
    val name: String,
    val visibility: Int = 1,
    val preview: FileInfo?
)
