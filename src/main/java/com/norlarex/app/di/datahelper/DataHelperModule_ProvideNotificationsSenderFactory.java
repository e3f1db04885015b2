/*
 * Supplies a NotificationsSender by handing a GetPushSettingsUseCase, fetched from its provider on
 * each get call, to the module's provideNotificationsSender method. The static
 * provideNotificationsSender rejects a null result, so a module that returns null fails at
 * injection time instead of later.
 */
package com.norlarex.app.di.datahelper;

import com.norlarex.app.core.domain.usecases.prefs.GetPushSettingsUseCase;
import com.norlarex.app.notifications.NotificationsSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataHelperModule_ProvideNotificationsSenderFactory implements Factory<NotificationsSender> {
  private final DataHelperModule module;

  private final Provider<GetPushSettingsUseCase> getPushSettingsUseCaseProvider;

  public DataHelperModule_ProvideNotificationsSenderFactory(DataHelperModule module,
      Provider<GetPushSettingsUseCase> getPushSettingsUseCaseProvider) {
    this.module = module;
    this.getPushSettingsUseCaseProvider = getPushSettingsUseCaseProvider;
  }

  @Override
  public NotificationsSender get() {
    // Nothing is cached here. Each call pulls the use case again and asks the module again, so any
    // single-instance behaviour has to come from the module or from whoever wraps this factory.
    return provideNotificationsSender(module, getPushSettingsUseCaseProvider.get());
  }

  public static DataHelperModule_ProvideNotificationsSenderFactory create(DataHelperModule module,
      Provider<GetPushSettingsUseCase> getPushSettingsUseCaseProvider) {
    return new DataHelperModule_ProvideNotificationsSenderFactory(module, getPushSettingsUseCaseProvider);
  }

  public static NotificationsSender provideNotificationsSender(DataHelperModule instance,
      GetPushSettingsUseCase getPushSettingsUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsSender(getPushSettingsUseCase));
  }
}
