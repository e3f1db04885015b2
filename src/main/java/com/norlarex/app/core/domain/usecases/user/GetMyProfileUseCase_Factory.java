/*
 * Creates GetMyProfileUseCase objects for Dagger from two dependencies, a UserRepository and a
 * PrefsRepository, each held as a provider. get() resolves both providers on every call and passes
 * them, in that order, to newInstance, which forwards them to the use case constructor.
 */
package com.norlarex.app.core.domain.usecases.user;

import com.norlarex.app.core.domain.repositories.PrefsRepository;
import com.norlarex.app.core.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyProfileUseCase_Factory implements Factory<GetMyProfileUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  public GetMyProfileUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public GetMyProfileUseCase get() {
    // Java evaluates arguments left to right, so the user repository provider is resolved before
    // the prefs one.
    return newInstance(userRepositoryProvider.get(), prefsRepositoryProvider.get());
  }

  public static GetMyProfileUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    return new GetMyProfileUseCase_Factory(userRepositoryProvider, prefsRepositoryProvider);
  }

  public static GetMyProfileUseCase newInstance(UserRepository userRepository,
      PrefsRepository prefsRepository) {
    return new GetMyProfileUseCase(userRepository, prefsRepository);
  }
}
