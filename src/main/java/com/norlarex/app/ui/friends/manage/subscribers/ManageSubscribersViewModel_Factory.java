/*
 * Produces ManageSubscribersViewModel objects wired to three subscription-request use cases: one
 * fetches incoming requests, one accepts a request and one rejects a request. The factory keeps a
 * Provider for each of them. get() draws one value from every Provider and passes the three values
 * to newInstance, which invokes the constructor. create mirrors the constructor as a static
 * method.
 */
package com.norlarex.app.ui.friends.manage.subscribers;

import com.norlarex.app.core.domain.usecases.subs.AcceptRequestForSubscribeUseCase;
import com.norlarex.app.core.domain.usecases.subs.GetIncomingRequestsForSubscriptionUseCase;
import com.norlarex.app.core.domain.usecases.subs.RejectRequestForSubscribeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageSubscribersViewModel_Factory implements Factory<ManageSubscribersViewModel> {
  private final Provider<GetIncomingRequestsForSubscriptionUseCase> getIncomingRequestsForSubscriptionUseCaseProvider;

  private final Provider<AcceptRequestForSubscribeUseCase> acceptRequestForSubscribeUseCaseProvider;

  private final Provider<RejectRequestForSubscribeUseCase> rejectRequestForSubscribeUseCaseProvider;

  public ManageSubscribersViewModel_Factory(
      Provider<GetIncomingRequestsForSubscriptionUseCase> getIncomingRequestsForSubscriptionUseCaseProvider,
      Provider<AcceptRequestForSubscribeUseCase> acceptRequestForSubscribeUseCaseProvider,
      Provider<RejectRequestForSubscribeUseCase> rejectRequestForSubscribeUseCaseProvider) {
    this.getIncomingRequestsForSubscriptionUseCaseProvider = getIncomingRequestsForSubscriptionUseCaseProvider;
    this.acceptRequestForSubscribeUseCaseProvider = acceptRequestForSubscribeUseCaseProvider;
    this.rejectRequestForSubscribeUseCaseProvider = rejectRequestForSubscribeUseCaseProvider;
  }

  @Override
  public ManageSubscribersViewModel get() {
    // The Providers are queried left to right: fetch, then accept, then reject. Each call returns
    // a newly constructed view model, so separate get() calls never return the same instance.
    return newInstance(getIncomingRequestsForSubscriptionUseCaseProvider.get(), acceptRequestForSubscribeUseCaseProvider.get(), rejectRequestForSubscribeUseCaseProvider.get());
  }

  public static ManageSubscribersViewModel newInstance(
      GetIncomingRequestsForSubscriptionUseCase getIncomingRequestsForSubscriptionUseCase,
      AcceptRequestForSubscribeUseCase acceptRequestForSubscribeUseCase,
      RejectRequestForSubscribeUseCase rejectRequestForSubscribeUseCase) {
    // The order here must stay in step with the ManageSubscribersViewModel constructor's
    // parameters.
    return new ManageSubscribersViewModel(getIncomingRequestsForSubscriptionUseCase, acceptRequestForSubscribeUseCase, rejectRequestForSubscribeUseCase);
  }

  /**
   * Equivalent to the public constructor; it only forwards the three Providers.
   */
  public static ManageSubscribersViewModel_Factory create(
      Provider<GetIncomingRequestsForSubscriptionUseCase> getIncomingRequestsForSubscriptionUseCaseProvider,
      Provider<AcceptRequestForSubscribeUseCase> acceptRequestForSubscribeUseCaseProvider,
      Provider<RejectRequestForSubscribeUseCase> rejectRequestForSubscribeUseCaseProvider) {
    return new ManageSubscribersViewModel_Factory(getIncomingRequestsForSubscriptionUseCaseProvider, acceptRequestForSubscribeUseCaseProvider, rejectRequestForSubscribeUseCaseProvider);
  }
}
