/*
 * Serializable request body that holds integer user ids under the key usersIds.
 */
package com.norlarex.app.core.network.models.requests

import kotlinx.serialization.Serializable

@Serializable
data class UserIdListRequest(val usersIds: List<Int>)
