/*
 * Creates `SubscriptionsViewModel` from three use cases, each held behind its own provider. `get`
 * reads the three providers in a fixed order and forwards the values to `newInstance`, which calls
 * the constructor. `create` is a static alternative to the constructor, and `newInstance` serves
 * callers that already hold the three use cases.
 */
package com.norlarex.app.ui.friends.subscriptions;

import com.norlarex.app.core.domain.usecases.subs.RemoveSubscriptionsUseCase;
import com.norlarex.app.core.domain.usecases.subs.SearchInMySubscriptionsUseCase;
import com.norlarex.app.core.domain.usecases.subs.SendRequestForSubscriptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionsViewModel_Factory implements Factory<SubscriptionsViewModel> {
  /**
   * The three providers are the factory's only state and never change after construction.
   */
  private final Provider<SearchInMySubscriptionsUseCase> searchInMySubscriptionsUseCaseProvider;

  private final Provider<SendRequestForSubscriptionUseCase> sendRequestForSubscriptionUseCaseProvider;

  private final Provider<RemoveSubscriptionsUseCase> removeSubscriptionsUseCaseProvider;

  public SubscriptionsViewModel_Factory(
      Provider<SearchInMySubscriptionsUseCase> searchInMySubscriptionsUseCaseProvider,
      Provider<SendRequestForSubscriptionUseCase> sendRequestForSubscriptionUseCaseProvider,
      Provider<RemoveSubscriptionsUseCase> removeSubscriptionsUseCaseProvider) {
    this.searchInMySubscriptionsUseCaseProvider = searchInMySubscriptionsUseCaseProvider;
    this.sendRequestForSubscriptionUseCaseProvider = sendRequestForSubscriptionUseCaseProvider;
    this.removeSubscriptionsUseCaseProvider = removeSubscriptionsUseCaseProvider;
  }

  @Override
  public SubscriptionsViewModel get() {
    // Providers are read left to right: search, then send-request, then remove. If a provider
    // throws, the build stops before the later ones are read and no view model is created.
    return newInstance(searchInMySubscriptionsUseCaseProvider.get(), sendRequestForSubscriptionUseCaseProvider.get(), removeSubscriptionsUseCaseProvider.get());
  }

  public static SubscriptionsViewModel_Factory create(
      Provider<SearchInMySubscriptionsUseCase> searchInMySubscriptionsUseCaseProvider,
      Provider<SendRequestForSubscriptionUseCase> sendRequestForSubscriptionUseCaseProvider,
      Provider<RemoveSubscriptionsUseCase> removeSubscriptionsUseCaseProvider) {
    return new SubscriptionsViewModel_Factory(searchInMySubscriptionsUseCaseProvider, sendRequestForSubscriptionUseCaseProvider, removeSubscriptionsUseCaseProvider);
  }

  public static SubscriptionsViewModel newInstance(
      SearchInMySubscriptionsUseCase searchInMySubscriptionsUseCase,
      SendRequestForSubscriptionUseCase sendRequestForSubscriptionUseCase,
      RemoveSubscriptionsUseCase removeSubscriptionsUseCase) {
    // The argument order here mirrors the view model's constructor. Reordering the parameters
    // there requires the same change here and in `get`.
    return new SubscriptionsViewModel(searchInMySubscriptionsUseCase, sendRequestForSubscriptionUseCase, removeSubscriptionsUseCase);
  }
}
