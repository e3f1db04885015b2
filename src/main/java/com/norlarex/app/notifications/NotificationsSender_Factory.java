/*
 * Builds a NotificationsSender through its constructor, using the GetPushSettingsUseCase taken
 * from the provider. Each get call creates a new sender.
 */
package com.norlarex.app.notifications;

import com.norlarex.app.core.domain.usecases.prefs.GetPushSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationsSender_Factory implements Factory<NotificationsSender> {
  private final Provider<GetPushSettingsUseCase> getPushSettingsUseCaseProvider;

  public NotificationsSender_Factory(
      Provider<GetPushSettingsUseCase> getPushSettingsUseCaseProvider) {
    this.getPushSettingsUseCaseProvider = getPushSettingsUseCaseProvider;
  }

  @Override
  public NotificationsSender get() {
    return newInstance(getPushSettingsUseCaseProvider.get());
  }

  public static NotificationsSender_Factory create(
      Provider<GetPushSettingsUseCase> getPushSettingsUseCaseProvider) {
    return new NotificationsSender_Factory(getPushSettingsUseCaseProvider);
  }

  // A component can call this with an already-resolved use case and skip the factory object. No
  // null check is needed because a constructor cannot return null.
  public static NotificationsSender newInstance(GetPushSettingsUseCase getPushSettingsUseCase) {
    return new NotificationsSender(getPushSettingsUseCase);
  }
}
