/*
 * Summarises one wish for list display and implements java.io.Serializable; booker may be null,
 * and both blocked and booked flags default to false.
 */
package com.norlarex.app.core.domain.models

import java.io.Serializable

data class WishShortInfo(
    val id: Int,
    val name: String,
    val preview: FileInfo?,
    val status: WishStatus,
    val favorite: Boolean,
    val booker: Int?,
    val isBlocked: Boolean = false,
    val isBooked: Boolean = false
): Serializable
