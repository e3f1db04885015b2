/*
 * Supplies SendFCMTokenUseCase to Dagger from two providers, one for UserRepository and one for
 * PrefsRepository. Both are stored at construction and resolved together inside get(), which
 * passes the two repositories to newInstance and from there to the use case constructor.
 */
package com.norlarex.app.core.domain.usecases.user;

import com.norlarex.app.core.domain.repositories.PrefsRepository;
import com.norlarex.app.core.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendFCMTokenUseCase_Factory implements Factory<SendFCMTokenUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  public SendFCMTokenUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public SendFCMTokenUseCase get() {
    return newInstance(userRepositoryProvider.get(), prefsRepositoryProvider.get());
  }

  public static SendFCMTokenUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    return new SendFCMTokenUseCase_Factory(userRepositoryProvider, prefsRepositoryProvider);
  }

  /**
   * Parameter order matches the use case constructor: user repository first, prefs repository
   * second. Because the two types differ, swapping them would not compile.
   */
  public static SendFCMTokenUseCase newInstance(UserRepository userRepository,
      PrefsRepository prefsRepository) {
    return new SendFCMTokenUseCase(userRepository, prefsRepository);
  }
}
