/*
 * Carries the part of a shared list URL that follows its base.
 */
package com.norlarex.app.utils

data class SharedWishList(
    val link: String,
) : InfoFromIntent
