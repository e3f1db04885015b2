/*
 * Image metadata used by FileInfo: a key plus three size variants, all java.io.Serializable.
 */
package com.norlarex.app.core.domain.models

import java.io.Serializable

/**
 * An uploaded image: its key and the file name of each size under /static/{key}/.
 */
data class ImageInfo(
    val key: String,
    val versions: ImageVersions
) : Serializable

data class ImageVersions(
    val big: String,
    val medium: String,
    val small: String
) : Serializable
