/*
 * Creates SettingsViewModel objects from five providers, four for use cases and one for a
 * WebSocketManager. get() draws a value from every provider and passes them to newInstance, which
 * invokes the view model constructor. create wraps the constructor, and newInstance serves callers
 * that already hold the dependencies. Nothing is cached, so every get() returns a new view model.
 */
package com.norlarex.app.ui.profile.settings;

import com.norlarex.app.core.domain.usecases.prefs.LogoutUseCase;
import com.norlarex.app.core.domain.usecases.user.GetMyProfileUseCase;
import com.norlarex.app.core.domain.usecases.user.RemoveMyAccountUseCase;
import com.norlarex.app.core.domain.usecases.user.UpdateSettingsUseCase;
import com.norlarex.app.core.network.apis.WebSocketManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<UpdateSettingsUseCase> updateSettingsUseCaseProvider;

  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  private final Provider<RemoveMyAccountUseCase> removeMyAccountUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * Unlike the other fields, this one supplies a network-layer object rather than a use case, but
   * it is fetched and passed in the same way.
   */
  private final Provider<WebSocketManager> webSocketManagerProvider;

  public SettingsViewModel_Factory(Provider<UpdateSettingsUseCase> updateSettingsUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<RemoveMyAccountUseCase> removeMyAccountUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<WebSocketManager> webSocketManagerProvider) {
    this.updateSettingsUseCaseProvider = updateSettingsUseCaseProvider;
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
    this.removeMyAccountUseCaseProvider = removeMyAccountUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.webSocketManagerProvider = webSocketManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Providers are read in constructor-parameter order. Whether repeated get() calls share a
    // WebSocketManager or a use case depends on how those providers are bound.
    return newInstance(updateSettingsUseCaseProvider.get(), getMyProfileUseCaseProvider.get(), removeMyAccountUseCaseProvider.get(), logoutUseCaseProvider.get(), webSocketManagerProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<UpdateSettingsUseCase> updateSettingsUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<RemoveMyAccountUseCase> removeMyAccountUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<WebSocketManager> webSocketManagerProvider) {
    return new SettingsViewModel_Factory(updateSettingsUseCaseProvider, getMyProfileUseCaseProvider, removeMyAccountUseCaseProvider, logoutUseCaseProvider, webSocketManagerProvider);
  }

  public static SettingsViewModel newInstance(UpdateSettingsUseCase updateSettingsUseCase,
      GetMyProfileUseCase getMyProfileUseCase, RemoveMyAccountUseCase removeMyAccountUseCase,
      LogoutUseCase logoutUseCase, WebSocketManager webSocketManager) {
    // Arguments go through positionally and unchecked, so null handling is left to
    // SettingsViewModel.
    return new SettingsViewModel(updateSettingsUseCase, getMyProfileUseCase, removeMyAccountUseCase, logoutUseCase, webSocketManager);
  }
}
