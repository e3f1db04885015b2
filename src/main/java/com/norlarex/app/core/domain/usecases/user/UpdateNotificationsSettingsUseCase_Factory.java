/*
 * Produces UpdateNotificationsSettingsUseCase objects for Dagger. The UserRepository provider
 * given to the constructor or to create() is its only state, and get() resolves it and delegates
 * construction to newInstance.
 */
package com.norlarex.app.core.domain.usecases.user;

import com.norlarex.app.core.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateNotificationsSettingsUseCase_Factory implements Factory<UpdateNotificationsSettingsUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UpdateNotificationsSettingsUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateNotificationsSettingsUseCase get() {
    // Nothing here catches exceptions, so a failure thrown by the provider propagates out of get()
    // unchanged.
    return newInstance(userRepositoryProvider.get());
  }

  public static UpdateNotificationsSettingsUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UpdateNotificationsSettingsUseCase_Factory(userRepositoryProvider);
  }

  public static UpdateNotificationsSettingsUseCase newInstance(UserRepository userRepository) {
    return new UpdateNotificationsSettingsUseCase(userRepository);
  }
}
