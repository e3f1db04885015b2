/*
 * Sets four fields on a MyFirebaseMessagingService: the token-saving use case, the Json instance,
 * the NotificationsSender and the push-settings use case. injectMembers resolves every provider
 * eagerly, once per call, and passes each value to a static setter that writes the field directly,
 * so those fields must be visible to this package. A component can also call the static setters
 * one by one with values it has already resolved.
 */
package com.norlarex.app.notifications;

import com.norlarex.app.core.domain.usecases.prefs.GetPushSettingsUseCase;
import com.norlarex.app.core.domain.usecases.prefs.SetFBMessagingTokenUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<SetFBMessagingTokenUseCase> setFBMessagingTokenUseCaseProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<NotificationsSender> notificationsSenderProvider;

  private final Provider<GetPushSettingsUseCase> getPushSettingsUseCaseProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<SetFBMessagingTokenUseCase> setFBMessagingTokenUseCaseProvider,
      Provider<Json> jsonProvider, Provider<NotificationsSender> notificationsSenderProvider,
      Provider<GetPushSettingsUseCase> getPushSettingsUseCaseProvider) {
    this.setFBMessagingTokenUseCaseProvider = setFBMessagingTokenUseCaseProvider;
    this.jsonProvider = jsonProvider;
    this.notificationsSenderProvider = notificationsSenderProvider;
    this.getPushSettingsUseCaseProvider = getPushSettingsUseCaseProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<SetFBMessagingTokenUseCase> setFBMessagingTokenUseCaseProvider,
      Provider<Json> jsonProvider, Provider<NotificationsSender> notificationsSenderProvider,
      Provider<GetPushSettingsUseCase> getPushSettingsUseCaseProvider) {
    return new MyFirebaseMessagingService_MembersInjector(setFBMessagingTokenUseCaseProvider, jsonProvider, notificationsSenderProvider, getPushSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // Providers are resolved in declaration order. If one provider throws, injection stops with
    // the earlier fields set and the later ones left unset.
    injectSetFBMessagingTokenUseCase(instance, setFBMessagingTokenUseCaseProvider.get());
    injectJson(instance, jsonProvider.get());
    // The sender and the push-settings use case come from separate providers. Whether the sender
    // shares this use case instance depends on how those providers are bound.
    injectNotificationsSender(instance, notificationsSenderProvider.get());
    injectGetPushSettingsUseCase(instance, getPushSettingsUseCaseProvider.get());
  }

  public static void injectSetFBMessagingTokenUseCase(MyFirebaseMessagingService instance,
      SetFBMessagingTokenUseCase setFBMessagingTokenUseCase) {
    instance.setFBMessagingTokenUseCase = setFBMessagingTokenUseCase;
  }

  public static void injectJson(MyFirebaseMessagingService instance, Json json) {
    instance.json = json;
  }

  public static void injectNotificationsSender(MyFirebaseMessagingService instance,
      NotificationsSender notificationsSender) {
    instance.notificationsSender = notificationsSender;
  }

  public static void injectGetPushSettingsUseCase(MyFirebaseMessagingService instance,
      GetPushSettingsUseCase getPushSettingsUseCase) {
    instance.getPushSettingsUseCase = getPushSettingsUseCase;
  }
}
