/*
 * Serializable network model of an author, whose id, nickname and full name may each be null.
 */
package com.norlarex.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class AuthorData(val id: Int?, val nickname: String?, val fullName: String?)
