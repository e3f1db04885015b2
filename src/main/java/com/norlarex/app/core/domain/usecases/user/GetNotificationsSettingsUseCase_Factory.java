/*
 * Dagger factory producing GetNotificationsSettingsUseCase objects. It keeps only a UserRepository
 * provider and does not resolve it until get() is called.
 */
package com.norlarex.app.core.domain.usecases.user;

import com.norlarex.app.core.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationsSettingsUseCase_Factory implements Factory<GetNotificationsSettingsUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetNotificationsSettingsUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetNotificationsSettingsUseCase get() {
    // Each call yields a distinct use case object. Whether the repository inside is shared across
    // calls depends on the provider, not on this factory.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetNotificationsSettingsUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetNotificationsSettingsUseCase_Factory(userRepositoryProvider);
  }

  public static GetNotificationsSettingsUseCase newInstance(UserRepository userRepository) {
    return new GetNotificationsSettingsUseCase(userRepository);
  }
}
