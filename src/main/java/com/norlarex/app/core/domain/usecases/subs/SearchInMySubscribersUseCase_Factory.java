/*
 * Builds SearchInMySubscribersUseCase instances from two Dagger providers, one for SubsRepository
 * and one for PrefsRepository; get() resolves both on each call and passes them to newInstance,
 * which constructs a new use case.
 */
package com.norlarex.app.core.domain.usecases.subs;

import com.norlarex.app.core.domain.repositories.PrefsRepository;
import com.norlarex.app.core.domain.repositories.SubsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchInMySubscribersUseCase_Factory implements Factory<SearchInMySubscribersUseCase> {
  private final Provider<SubsRepository> subsRepositoryProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  public SearchInMySubscribersUseCase_Factory(Provider<SubsRepository> subsRepositoryProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    this.subsRepositoryProvider = subsRepositoryProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public SearchInMySubscribersUseCase get() {
    // The subs repository is resolved before the prefs one, matching the constructor's argument
    // order; if the first provider throws, the second is never called.
    return newInstance(subsRepositoryProvider.get(), prefsRepositoryProvider.get());
  }

  public static SearchInMySubscribersUseCase_Factory create(
      Provider<SubsRepository> subsRepositoryProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    return new SearchInMySubscribersUseCase_Factory(subsRepositoryProvider, prefsRepositoryProvider);
  }

  /**
   * Argument order must match the constructor's: subs repository first, then prefs repository.
   */
  public static SearchInMySubscribersUseCase newInstance(SubsRepository subsRepository,
      PrefsRepository prefsRepository) {
    return new SearchInMySubscribersUseCase(subsRepository, prefsRepository);
  }
}
