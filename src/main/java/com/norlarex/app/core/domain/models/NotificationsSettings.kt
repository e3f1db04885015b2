/*
 * Notification preferences made up of the enabled notification types and a push flag, with equals
 * and hashCode written out by hand over both fields.
 */
package com.norlarex.app.core.domain.models

import java.io.Serializable

data class NotificationsSettings(
	val enabledTypes: List<NotificationType>,
	val push: Boolean
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as NotificationsSettings

		// Lists compare element by element in order, so the same types listed in another order
		// count as unequal.
		if (enabledTypes != other.enabledTypes) return false
		return push == other.push
	}

	override fun hashCode(): Int {
		var result = enabledTypes.hashCode()
		result = 31 * result + push.hashCode()
		return result
	}

	/**
	 * Only this nested enum is Serializable; the outer settings class is not.
	 */
	enum class NotificationType : Serializable {
		NewList,
		AddWishToList,
		EventInWeek,
		BookWish,
		BookCancel,
		NewSubscriber,
		AcceptRequest
	}
}
