/*
 * Builds `ManageSubscriptionsViewModel` for Dagger from two use-case providers. `create` or the
 * constructor stores the providers, and `get` pulls one value from each and passes them to
 * `newInstance`, which calls the view model's constructor. `newInstance` can also be called
 * directly with ready-made use cases, skipping the providers. The two final providers are the
 * factory's only state.
 */
package com.norlarex.app.ui.friends.manage.subscription;

import com.norlarex.app.core.domain.usecases.subs.GetSentRequestsForSubscriptionUseCase;
import com.norlarex.app.core.domain.usecases.subs.RevokeSubscriptionRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageSubscriptionsViewModel_Factory implements Factory<ManageSubscriptionsViewModel> {
  private final Provider<GetSentRequestsForSubscriptionUseCase> getSentRequestsForSubscriptionUseCaseProvider;

  private final Provider<RevokeSubscriptionRequestUseCase> revokeSubscriptionRequestUseCaseProvider;

  public ManageSubscriptionsViewModel_Factory(
      Provider<GetSentRequestsForSubscriptionUseCase> getSentRequestsForSubscriptionUseCaseProvider,
      Provider<RevokeSubscriptionRequestUseCase> revokeSubscriptionRequestUseCaseProvider) {
    this.getSentRequestsForSubscriptionUseCaseProvider = getSentRequestsForSubscriptionUseCaseProvider;
    this.revokeSubscriptionRequestUseCaseProvider = revokeSubscriptionRequestUseCaseProvider;
  }

  @Override
  public ManageSubscriptionsViewModel get() {
    // Nothing is cached in this factory, so each `get` call reads both providers again, in
    // constructor-parameter order, and builds a new view model.
    return newInstance(getSentRequestsForSubscriptionUseCaseProvider.get(), revokeSubscriptionRequestUseCaseProvider.get());
  }

  public static ManageSubscriptionsViewModel_Factory create(
      Provider<GetSentRequestsForSubscriptionUseCase> getSentRequestsForSubscriptionUseCaseProvider,
      Provider<RevokeSubscriptionRequestUseCase> revokeSubscriptionRequestUseCaseProvider) {
    // Static entry point with the same effect as the constructor, returning the concrete factory
    // type.
    return new ManageSubscriptionsViewModel_Factory(getSentRequestsForSubscriptionUseCaseProvider, revokeSubscriptionRequestUseCaseProvider);
  }

  public static ManageSubscriptionsViewModel newInstance(
      GetSentRequestsForSubscriptionUseCase getSentRequestsForSubscriptionUseCase,
      RevokeSubscriptionRequestUseCase revokeSubscriptionRequestUseCase) {
    return new ManageSubscriptionsViewModel(getSentRequestsForSubscriptionUseCase, revokeSubscriptionRequestUseCase);
  }
}
