/*
 * Builds BrowseOtherProfileViewModel objects for Dagger from four use-case providers: removing
 * subscriptions, sending a subscription request, revoking a subscription request, and loading
 * another user's profile. get() resolves each provider and hands the four results to newInstance,
 * which calls the view model constructor. create wraps the providers in a reusable factory, while
 * newInstance builds a single view model from objects already in hand.
 */
package com.norlarex.app.ui.profile.otherprofile;

import com.norlarex.app.core.domain.usecases.subs.RemoveSubscriptionsUseCase;
import com.norlarex.app.core.domain.usecases.subs.RevokeSubscriptionRequestUseCase;
import com.norlarex.app.core.domain.usecases.subs.SendRequestForSubscriptionUseCase;
import com.norlarex.app.core.domain.usecases.user.GetOtherProfileByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowseOtherProfileViewModel_Factory implements Factory<BrowseOtherProfileViewModel> {
  // The four provider fields are written once in the constructor and are only read in get().
  private final Provider<RemoveSubscriptionsUseCase> removeSubscriptionsUseCaseProvider;

  private final Provider<SendRequestForSubscriptionUseCase> sendRequestForSubscriptionUseCaseProvider;

  private final Provider<RevokeSubscriptionRequestUseCase> revokeSubscriptionRequestUseCaseProvider;

  private final Provider<GetOtherProfileByIdUseCase> getOtherProfileByIdUseCaseProvider;

  public BrowseOtherProfileViewModel_Factory(
      Provider<RemoveSubscriptionsUseCase> removeSubscriptionsUseCaseProvider,
      Provider<SendRequestForSubscriptionUseCase> sendRequestForSubscriptionUseCaseProvider,
      Provider<RevokeSubscriptionRequestUseCase> revokeSubscriptionRequestUseCaseProvider,
      Provider<GetOtherProfileByIdUseCase> getOtherProfileByIdUseCaseProvider) {
    this.removeSubscriptionsUseCaseProvider = removeSubscriptionsUseCaseProvider;
    this.sendRequestForSubscriptionUseCaseProvider = sendRequestForSubscriptionUseCaseProvider;
    this.revokeSubscriptionRequestUseCaseProvider = revokeSubscriptionRequestUseCaseProvider;
    this.getOtherProfileByIdUseCaseProvider = getOtherProfileByIdUseCaseProvider;
  }

  @Override
  public BrowseOtherProfileViewModel get() {
    // The arguments are resolved left to right: remove, send request, revoke request, then get
    // profile. Each has a distinct type, so passing them in any other order than newInstance's
    // parameters would not compile.
    return newInstance(removeSubscriptionsUseCaseProvider.get(), sendRequestForSubscriptionUseCaseProvider.get(), revokeSubscriptionRequestUseCaseProvider.get(), getOtherProfileByIdUseCaseProvider.get());
  }

  public static BrowseOtherProfileViewModel_Factory create(
      Provider<RemoveSubscriptionsUseCase> removeSubscriptionsUseCaseProvider,
      Provider<SendRequestForSubscriptionUseCase> sendRequestForSubscriptionUseCaseProvider,
      Provider<RevokeSubscriptionRequestUseCase> revokeSubscriptionRequestUseCaseProvider,
      Provider<GetOtherProfileByIdUseCase> getOtherProfileByIdUseCaseProvider) {
    return new BrowseOtherProfileViewModel_Factory(removeSubscriptionsUseCaseProvider, sendRequestForSubscriptionUseCaseProvider, revokeSubscriptionRequestUseCaseProvider, getOtherProfileByIdUseCaseProvider);
  }

  // This method needs no factory instance. It can be called directly with use cases already
  // obtained, bypassing the providers entirely.
  public static BrowseOtherProfileViewModel newInstance(
      RemoveSubscriptionsUseCase removeSubscriptionsUseCase,
      SendRequestForSubscriptionUseCase sendRequestForSubscriptionUseCase,
      RevokeSubscriptionRequestUseCase revokeSubscriptionRequestUseCase,
      GetOtherProfileByIdUseCase getOtherProfileByIdUseCase) {
    return new BrowseOtherProfileViewModel(removeSubscriptionsUseCase, sendRequestForSubscriptionUseCase, revokeSubscriptionRequestUseCase, getOtherProfileByIdUseCase);
  }
}
