package com.norlarex.app.core.domain.models

/**
 * Enumerates the two social providers, Google and Facebook.
 */
enum class SocialEnum {
	GOOGLE,
	FACEBOOK;
}
