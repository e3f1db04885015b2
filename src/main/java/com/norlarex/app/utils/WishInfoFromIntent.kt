package com.norlarex.app.utils

import kotlinx.serialization.Serializable

// Часть данных об элементе вишлиста
@Serializable
data class WishInfoFromIntent(
        val name: String? = null,
        val link: String? = null,
        val price: String? = null,
        val comment: String? = null,
) : InfoFromIntent
