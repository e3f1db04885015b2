/*
 * Feedback screen data; equals always false, so every emit reaches collectors.
 */
package com.norlarex.app.ui.profile.feedback

data class State(
    val nickName: String? = null,
    val email: String? = null,
    val themesList: List<String>? = null,
) {
    override fun equals(other: Any?) = false
}
