/*
 * Supplies NotificationViewModel objects for Dagger from two use-case providers, one that updates
 * notification settings and one that reads them. get() resolves both providers and hands the
 * results to newInstance, which calls the view model constructor. create builds the factory from
 * the two providers.
 */
package com.norlarex.app.ui.profile.notification;

import com.norlarex.app.core.domain.usecases.user.GetNotificationsSettingsUseCase;
import com.norlarex.app.core.domain.usecases.user.UpdateNotificationsSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  // Both fields are providers rather than use-case objects, so the use cases are obtained only
  // when get() builds a view model.
  private final Provider<UpdateNotificationsSettingsUseCase> updateNotificationsSettingsUseCaseProvider;

  private final Provider<GetNotificationsSettingsUseCase> getNotificationsSettingsUseCaseProvider;

  public NotificationViewModel_Factory(
      Provider<UpdateNotificationsSettingsUseCase> updateNotificationsSettingsUseCaseProvider,
      Provider<GetNotificationsSettingsUseCase> getNotificationsSettingsUseCaseProvider) {
    this.updateNotificationsSettingsUseCaseProvider = updateNotificationsSettingsUseCaseProvider;
    this.getNotificationsSettingsUseCaseProvider = getNotificationsSettingsUseCaseProvider;
  }

  @Override
  public NotificationViewModel get() {
    // The update use case is fetched and passed first and the read use case second, matching the
    // parameter order of newInstance and of the constructor it calls.
    return newInstance(updateNotificationsSettingsUseCaseProvider.get(), getNotificationsSettingsUseCaseProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<UpdateNotificationsSettingsUseCase> updateNotificationsSettingsUseCaseProvider,
      Provider<GetNotificationsSettingsUseCase> getNotificationsSettingsUseCaseProvider) {
    return new NotificationViewModel_Factory(updateNotificationsSettingsUseCaseProvider, getNotificationsSettingsUseCaseProvider);
  }

  public static NotificationViewModel newInstance(
      UpdateNotificationsSettingsUseCase updateNotificationsSettingsUseCase,
      GetNotificationsSettingsUseCase getNotificationsSettingsUseCase) {
    return new NotificationViewModel(updateNotificationsSettingsUseCase, getNotificationsSettingsUseCase);
  }
}
