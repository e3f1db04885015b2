/*
 * Produces NotificationsViewModel objects for Dagger from a single provider of the notifications
 * use case. get() resolves that provider and passes the result to newInstance, which calls the
 * constructor.
 */
package com.norlarex.app.ui.profile.notifications;

import com.norlarex.app.core.domain.usecases.service.GetNotificationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider;

  public NotificationsViewModel_Factory(
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider) {
    this.getNotificationsUseCaseProvider = getNotificationsUseCaseProvider;
  }

  @Override
  public NotificationsViewModel get() {
    return newInstance(getNotificationsUseCaseProvider.get());
  }

  // create just stores the provider. Nothing is resolved until get() runs.
  public static NotificationsViewModel_Factory create(
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider) {
    return new NotificationsViewModel_Factory(getNotificationsUseCaseProvider);
  }

  // Because this method is static, a view model can be built from a use case already in hand
  // without going through any provider.
  public static NotificationsViewModel newInstance(
      GetNotificationsUseCase getNotificationsUseCase) {
    return new NotificationsViewModel(getNotificationsUseCase);
  }
}
