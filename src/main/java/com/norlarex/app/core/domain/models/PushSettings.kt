/*
 * Push preferences: master push, vibration and sound flags, plus a map from notification key
 * strings to on/off values.
 */
package com.norlarex.app.core.domain.models

import java.util.HashMap

data class PushSettings(
	val push: Boolean,
	val vibro: Boolean,
	val sound: Boolean,
	val notificationSettings: HashMap<String, Boolean>
) {
	/**
	 * These constants are the keys looked up in notificationSettings; a HashMap lookup with any
	 * other string returns null.
	 */
	companion object {
		val NOTIFICATION_AcceptRequest = "notification_acceptRequest"
		val NOTIFICATION_NewList = "notification_newList"
		val NOTIFICATION_AddWishToList = "notification_addToWishList"
		val NOTIFICATION_EventInWeek = "notification_eventInWeek"
		val NOTIFICATION_BookWish = "notification_bookWish"
		val NOTIFICATION_NewSubscriber = "notification_newSubscriber"
	}
}
