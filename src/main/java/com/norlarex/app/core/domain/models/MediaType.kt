/*
 * Enumerates the three kinds of media: avatar, wish and wish list.
 */
package com.norlarex.app.core.domain.models

enum class MediaType {
	AVATAR,
	WISH,
	WISH_LIST
}
