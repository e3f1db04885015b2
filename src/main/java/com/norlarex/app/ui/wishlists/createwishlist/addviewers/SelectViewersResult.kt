package com.norlarex.app.ui.wishlists.createwishlist.addviewers

import com.norlarex.app.core.domain.models.UserInfo
import java.io.Serializable

/**
 * Serializable, so the chosen users can be written into a Bundle.
 */
data class SelectViewersResult(val users: List<UserInfo>): Serializable
