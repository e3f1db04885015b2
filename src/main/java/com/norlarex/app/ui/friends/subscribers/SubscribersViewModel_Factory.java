/*
 * Supplies `SubscribersViewModel` instances. In `get`, it draws a search use case and a remove use
 * case from their providers and passes them, in that order, to `newInstance`, which calls the
 * constructor. The two providers are fixed at construction and are the factory's only state.
 */
package com.norlarex.app.ui.friends.subscribers;

import com.norlarex.app.core.domain.usecases.subs.RemoveSubscribersUseCase;
import com.norlarex.app.core.domain.usecases.subs.SearchInMySubscribersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribersViewModel_Factory implements Factory<SubscribersViewModel> {
  private final Provider<SearchInMySubscribersUseCase> searchInMySubscribersUseCaseProvider;

  private final Provider<RemoveSubscribersUseCase> removeSubscribersUseCaseProvider;

  public SubscribersViewModel_Factory(
      Provider<SearchInMySubscribersUseCase> searchInMySubscribersUseCaseProvider,
      Provider<RemoveSubscribersUseCase> removeSubscribersUseCaseProvider) {
    this.searchInMySubscribersUseCaseProvider = searchInMySubscribersUseCaseProvider;
    this.removeSubscribersUseCaseProvider = removeSubscribersUseCaseProvider;
  }

  @Override
  public SubscribersViewModel get() {
    // There is no caching here: each call reads both providers and builds a new view model, so
    // whether the use cases are shared across view models is decided by the providers.
    return newInstance(searchInMySubscribersUseCaseProvider.get(), removeSubscribersUseCaseProvider.get());
  }

  public static SubscribersViewModel_Factory create(
      Provider<SearchInMySubscribersUseCase> searchInMySubscribersUseCaseProvider,
      Provider<RemoveSubscribersUseCase> removeSubscribersUseCaseProvider) {
    return new SubscribersViewModel_Factory(searchInMySubscribersUseCaseProvider, removeSubscribersUseCaseProvider);
  }

  public static SubscribersViewModel newInstance(
      SearchInMySubscribersUseCase searchInMySubscribersUseCase,
      RemoveSubscribersUseCase removeSubscribersUseCase) {
    // Usable without providers when the caller already holds both use cases. It is a plain
    // constructor call, so arguments pass through unchecked.
    return new SubscribersViewModel(searchInMySubscribersUseCase, removeSubscribersUseCase);
  }
}
