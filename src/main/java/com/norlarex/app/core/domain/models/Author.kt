/*
 * Serializable author record whose id, nickname and full name may be null.
 */
package com.norlarex.app.core.domain.models

import java.io.Serializable

data class Author(
    val id: Int?,
    val nickname: String?,
    val fullName: String?
) : Serializable
