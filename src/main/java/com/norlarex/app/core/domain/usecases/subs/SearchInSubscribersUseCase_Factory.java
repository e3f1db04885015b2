/*
 * Produces SearchInSubscribersUseCase instances for Dagger using only a SubsRepository provider;
 * get() resolves it per call and newInstance wraps it in a new use case.
 */
package com.norlarex.app.core.domain.usecases.subs;

import com.norlarex.app.core.domain.repositories.SubsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchInSubscribersUseCase_Factory implements Factory<SearchInSubscribersUseCase> {
  private final Provider<SubsRepository> subsRepositoryProvider;

  public SearchInSubscribersUseCase_Factory(Provider<SubsRepository> subsRepositoryProvider) {
    this.subsRepositoryProvider = subsRepositoryProvider;
  }

  @Override
  public SearchInSubscribersUseCase get() {
    return newInstance(subsRepositoryProvider.get());
  }

  public static SearchInSubscribersUseCase_Factory create(
      Provider<SubsRepository> subsRepositoryProvider) {
    return new SearchInSubscribersUseCase_Factory(subsRepositoryProvider);
  }

  /**
   * Unlike SearchInMySubscribersUseCase_Factory, this needs no PrefsRepository, so the constructor
   * takes just the subs repository.
   */
  public static SearchInSubscribersUseCase newInstance(SubsRepository subsRepository) {
    return new SearchInSubscribersUseCase(subsRepository);
  }
}
