/*
 * Optional details attached to a server notification; each field is nullable, defaults to null,
 * and the class uses Java serialization.
 */
package com.norlarex.app.core.network.models

import java.io.Serializable

data class NotificationPayload(val user: String? = null,
                               val wish: List<String>? = null,
                               val list: String? = null,
                               val date: Long? = null,
                               val id: Int? = null) : Serializable
