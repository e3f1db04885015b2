package com.norlarex.app.core.domain.models

/**
 * Search result splitting matches into subscriptions and other users, with one optional request
 * entry and separate counts.
 */
data class SearchInSubsResponse(
	val subs: List<UserInfo>,
	val users: List<UserInfo>,
	val requests: UserInfo?,
	val requestsCount: Int,
	val subsCount: Long
)
