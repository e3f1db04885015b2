/*
 * Supplies SearchInMySubscriptionsUseCase objects by combining a SubsRepository provider and a
 * PrefsRepository provider, both stored at construction; each get() call resolves them in order
 * and constructs through newInstance.
 */
package com.norlarex.app.core.domain.usecases.subs;

import com.norlarex.app.core.domain.repositories.PrefsRepository;
import com.norlarex.app.core.domain.repositories.SubsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchInMySubscriptionsUseCase_Factory implements Factory<SearchInMySubscriptionsUseCase> {
  /**
   * Both providers are final and set once, so each get() depends only on them and the factory
   * holds no other state.
   */
  private final Provider<SubsRepository> subsRepositoryProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  public SearchInMySubscriptionsUseCase_Factory(Provider<SubsRepository> subsRepositoryProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    this.subsRepositoryProvider = subsRepositoryProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public SearchInMySubscriptionsUseCase get() {
    return newInstance(subsRepositoryProvider.get(), prefsRepositoryProvider.get());
  }

  public static SearchInMySubscriptionsUseCase_Factory create(
      Provider<SubsRepository> subsRepositoryProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    // create and the constructor take the same two providers in the same order; swapping them
    // would not compile, since their types differ.
    return new SearchInMySubscriptionsUseCase_Factory(subsRepositoryProvider, prefsRepositoryProvider);
  }

  public static SearchInMySubscriptionsUseCase newInstance(SubsRepository subsRepository,
      PrefsRepository prefsRepository) {
    return new SearchInMySubscriptionsUseCase(subsRepository, prefsRepository);
  }
}
