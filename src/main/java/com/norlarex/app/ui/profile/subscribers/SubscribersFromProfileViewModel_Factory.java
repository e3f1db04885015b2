/*
 * Produces SubscribersFromProfileViewModel objects from two providers, one for
 * SearchInSubscribersUseCase and one for GetMyIdUseCase. get() reads both providers and forwards
 * their values to newInstance, which calls the constructor. Nothing is cached, so every get()
 * builds a new view model.
 */
package com.norlarex.app.ui.profile.subscribers;

import com.norlarex.app.core.domain.usecases.prefs.GetMyIdUseCase;
import com.norlarex.app.core.domain.usecases.subs.SearchInSubscribersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribersFromProfileViewModel_Factory implements Factory<SubscribersFromProfileViewModel> {
  private final Provider<SearchInSubscribersUseCase> searchInSubscribersUseCaseProvider;

  private final Provider<GetMyIdUseCase> getMyIdUseCaseProvider;

  public SubscribersFromProfileViewModel_Factory(
      Provider<SearchInSubscribersUseCase> searchInSubscribersUseCaseProvider,
      Provider<GetMyIdUseCase> getMyIdUseCaseProvider) {
    this.searchInSubscribersUseCaseProvider = searchInSubscribersUseCaseProvider;
    this.getMyIdUseCaseProvider = getMyIdUseCaseProvider;
  }

  @Override
  public SubscribersFromProfileViewModel get() {
    // The search use case is read before the id use case, matching the constructor's parameter
    // order.
    return newInstance(searchInSubscribersUseCaseProvider.get(), getMyIdUseCaseProvider.get());
  }

  public static SubscribersFromProfileViewModel_Factory create(
      Provider<SearchInSubscribersUseCase> searchInSubscribersUseCaseProvider,
      Provider<GetMyIdUseCase> getMyIdUseCaseProvider) {
    return new SubscribersFromProfileViewModel_Factory(searchInSubscribersUseCaseProvider, getMyIdUseCaseProvider);
  }

  public static SubscribersFromProfileViewModel newInstance(
      SearchInSubscribersUseCase searchInSubscribersUseCase, GetMyIdUseCase getMyIdUseCase) {
    // Both arguments are passed through unchecked, so nulls reach the constructor as they are.
    return new SubscribersFromProfileViewModel(searchInSubscribersUseCase, getMyIdUseCase);
  }
}
