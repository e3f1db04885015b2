/*
 * Supplies two helpers as app-wide singletons: an image helper built with no arguments, and a
 * notification sender that Dagger builds from the push-settings use case in the graph.
 */
package com.norlarex.app.di.datahelper

import com.norlarex.app.core.domain.usecases.prefs.GetPushSettingsUseCase
import com.norlarex.app.notifications.NotificationsSender
import com.norlarex.app.ui.wishlists.createwish.WishImagesHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DataHelperModule {
	@Provides
	@Singleton
	fun provideWishImagesHelper() = WishImagesHelper()
	
	@Provides
	@Singleton
	fun provideNotificationsSender(getPushSettingsUseCase: GetPushSettingsUseCase) = NotificationsSender(getPushSettingsUseCase)
}
