/*
 * Supplies BrowseOtherWishListViewModel objects from six Providers: five use case types plus an
 * AnalyticsProvider. The constructor and create only store the Providers; get() resolves each one
 * and passes the six values to newInstance, which calls the view model constructor in the same
 * order. Each parameter has a distinct type, so an order mismatch between these methods and the
 * view model constructor fails to compile instead of silently swapping values. A new view model
 * dependency needs a field, a constructor parameter and matching arguments in get, create and
 * newInstance.
 */
package com.norlarex.app.ui.wishlists.browseotherwishlist;

import com.norlarex.app.analitics.AnalyticsProvider;
import com.norlarex.app.core.domain.usecases.prefs.GetMyIdUseCase;
import com.norlarex.app.core.domain.usecases.wish.GetWishByIdUseCase;
import com.norlarex.app.core.domain.usecases.wishlist.GetMainWishListByUserId;
import com.norlarex.app.core.domain.usecases.wishlist.GetWishListByTokenUseCase;
import com.norlarex.app.core.domain.usecases.wishlist.GetWishlistByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseOtherWishListViewModel_Factory implements Factory<BrowseOtherWishListViewModel> {
  private final Provider<GetWishlistByIdUseCase> getWishlistByIdUseCaseProvider;

  private final Provider<GetMainWishListByUserId> getMainWishListByUserIdProvider;

  private final Provider<GetWishByIdUseCase> getWishByIdUseCaseProvider;

  private final Provider<GetWishListByTokenUseCase> getWishListByTokenUseCaseProvider;

  private final Provider<GetMyIdUseCase> getMyIdUseCaseProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix, but it still holds a Provider of
   * AnalyticsProvider, not an AnalyticsProvider itself.
   */
  private final Provider<AnalyticsProvider> analyticsProvider;

  public BrowseOtherWishListViewModel_Factory(
      Provider<GetWishlistByIdUseCase> getWishlistByIdUseCaseProvider,
      Provider<GetMainWishListByUserId> getMainWishListByUserIdProvider,
      Provider<GetWishByIdUseCase> getWishByIdUseCaseProvider,
      Provider<GetWishListByTokenUseCase> getWishListByTokenUseCaseProvider,
      Provider<GetMyIdUseCase> getMyIdUseCaseProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    this.getWishlistByIdUseCaseProvider = getWishlistByIdUseCaseProvider;
    this.getMainWishListByUserIdProvider = getMainWishListByUserIdProvider;
    this.getWishByIdUseCaseProvider = getWishByIdUseCaseProvider;
    this.getWishListByTokenUseCaseProvider = getWishListByTokenUseCaseProvider;
    this.getMyIdUseCaseProvider = getMyIdUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BrowseOtherWishListViewModel get() {
    // Resolves all six Providers on every call, evaluated left to right, so each view model gets
    // whatever instances those Providers return at that moment; if one get() throws, the later
    // ones are not called and the exception leaves this method.
    return newInstance(getWishlistByIdUseCaseProvider.get(), getMainWishListByUserIdProvider.get(), getWishByIdUseCaseProvider.get(), getWishListByTokenUseCaseProvider.get(), getMyIdUseCaseProvider.get(), analyticsProvider.get());
  }

  public static BrowseOtherWishListViewModel_Factory create(
      Provider<GetWishlistByIdUseCase> getWishlistByIdUseCaseProvider,
      Provider<GetMainWishListByUserId> getMainWishListByUserIdProvider,
      Provider<GetWishByIdUseCase> getWishByIdUseCaseProvider,
      Provider<GetWishListByTokenUseCase> getWishListByTokenUseCaseProvider,
      Provider<GetMyIdUseCase> getMyIdUseCaseProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    return new BrowseOtherWishListViewModel_Factory(getWishlistByIdUseCaseProvider, getMainWishListByUserIdProvider, getWishByIdUseCaseProvider, getWishListByTokenUseCaseProvider, getMyIdUseCaseProvider, analyticsProvider);
  }

  /**
   * Lets a caller that already holds the six dependencies build the view model directly, without
   * going through any Provider.
   */
  public static BrowseOtherWishListViewModel newInstance(
      GetWishlistByIdUseCase getWishlistByIdUseCase,
      GetMainWishListByUserId getMainWishListByUserId, GetWishByIdUseCase getWishByIdUseCase,
      GetWishListByTokenUseCase getWishListByTokenUseCase, GetMyIdUseCase getMyIdUseCase,
      AnalyticsProvider analyticsProvider) {
    return new BrowseOtherWishListViewModel(getWishlistByIdUseCase, getMainWishListByUserId, getWishByIdUseCase, getWishListByTokenUseCase, getMyIdUseCase, analyticsProvider);
  }
}
