/*
 * Produces BrowseWishViewModel objects from eleven Providers: ten use case types plus an
 * AnalyticsProvider. The constructor and create only store the Providers; get() resolves all
 * eleven and forwards them to newInstance, which calls the view model constructor with the same
 * argument order. Every parameter type is distinct, so a reordering here that disagrees with the
 * constructor fails to compile. A new dependency needs a field, a constructor parameter and
 * matching arguments in get, create and newInstance, or the view model cannot be built through
 * this class.
 */
package com.norlarex.app.ui.wishlists.browsewish;

import com.norlarex.app.analitics.AnalyticsProvider;
import com.norlarex.app.core.domain.usecases.prefs.GetMyIdUseCase;
import com.norlarex.app.core.domain.usecases.user.GetMyProfileUseCase;
import com.norlarex.app.core.domain.usecases.wish.AddWishToFavoritesUseCase;
import com.norlarex.app.core.domain.usecases.wish.ChangeWishStatusUseCase;
import com.norlarex.app.core.domain.usecases.wish.GetWishByIdUseCase;
import com.norlarex.app.core.domain.usecases.wish.RemoveWishFromFavoritesUseCase;
import com.norlarex.app.core.domain.usecases.wish.RemoveWishUseCase;
import com.norlarex.app.core.domain.usecases.wish.RestoreWishUseCase;
import com.norlarex.app.core.domain.usecases.wish.SetDefaultWishStatusUseCase;
import com.norlarex.app.core.domain.usecases.wishlist.GetWishlistByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseWishViewModel_Factory implements Factory<BrowseWishViewModel> {
  private final Provider<GetWishByIdUseCase> getWishByIdUseCaseProvider;

  private final Provider<ChangeWishStatusUseCase> changeWishStatusUseCaseProvider;

  private final Provider<SetDefaultWishStatusUseCase> setDefaultWishStatusUseCaseProvider;

  private final Provider<RemoveWishUseCase> removeWishUseCaseProvider;

  private final Provider<AddWishToFavoritesUseCase> addWishToFavoritesUseCaseProvider;

  private final Provider<RemoveWishFromFavoritesUseCase> removeWishFromFavoritesUseCaseProvider;

  /**
   * GetMyIdUseCase and GetWishlistByIdUseCase are also requested by
   * BrowseOtherWishListViewModel_Factory; whether the two view models share an instance depends on
   * the scope of the Provider each factory is given.
   */
  private final Provider<GetMyIdUseCase> getMyIdUseCaseProvider;

  private final Provider<RestoreWishUseCase> restoreWishUseCaseProvider;

  private final Provider<GetWishlistByIdUseCase> getWishlistByIdUseCaseProvider;

  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  /**
   * Named without the Provider suffix, yet it is a Provider of AnalyticsProvider and is resolved
   * on each get() like the other fields.
   */
  private final Provider<AnalyticsProvider> analyticsProvider;

  /**
   * Stores references only; no Provider is called until get(), so building the factory creates no
   * use case or analytics object.
   */
  public BrowseWishViewModel_Factory(Provider<GetWishByIdUseCase> getWishByIdUseCaseProvider,
      Provider<ChangeWishStatusUseCase> changeWishStatusUseCaseProvider,
      Provider<SetDefaultWishStatusUseCase> setDefaultWishStatusUseCaseProvider,
      Provider<RemoveWishUseCase> removeWishUseCaseProvider,
      Provider<AddWishToFavoritesUseCase> addWishToFavoritesUseCaseProvider,
      Provider<RemoveWishFromFavoritesUseCase> removeWishFromFavoritesUseCaseProvider,
      Provider<GetMyIdUseCase> getMyIdUseCaseProvider,
      Provider<RestoreWishUseCase> restoreWishUseCaseProvider,
      Provider<GetWishlistByIdUseCase> getWishlistByIdUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    this.getWishByIdUseCaseProvider = getWishByIdUseCaseProvider;
    this.changeWishStatusUseCaseProvider = changeWishStatusUseCaseProvider;
    this.setDefaultWishStatusUseCaseProvider = setDefaultWishStatusUseCaseProvider;
    this.removeWishUseCaseProvider = removeWishUseCaseProvider;
    this.addWishToFavoritesUseCaseProvider = addWishToFavoritesUseCaseProvider;
    this.removeWishFromFavoritesUseCaseProvider = removeWishFromFavoritesUseCaseProvider;
    this.getMyIdUseCaseProvider = getMyIdUseCaseProvider;
    this.restoreWishUseCaseProvider = restoreWishUseCaseProvider;
    this.getWishlistByIdUseCaseProvider = getWishlistByIdUseCaseProvider;
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BrowseWishViewModel get() {
    // Makes eleven get() calls, evaluated left to right by Java, so a Provider that throws stops
    // every Provider after it from being resolved, and the exception propagates out of this method
    // with no view model created.
    return newInstance(getWishByIdUseCaseProvider.get(), changeWishStatusUseCaseProvider.get(), setDefaultWishStatusUseCaseProvider.get(), removeWishUseCaseProvider.get(), addWishToFavoritesUseCaseProvider.get(), removeWishFromFavoritesUseCaseProvider.get(), getMyIdUseCaseProvider.get(), restoreWishUseCaseProvider.get(), getWishlistByIdUseCaseProvider.get(), getMyProfileUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Works the same as calling the constructor: each call returns a new factory that holds the
   * given Providers unchanged.
   */
  public static BrowseWishViewModel_Factory create(
      Provider<GetWishByIdUseCase> getWishByIdUseCaseProvider,
      Provider<ChangeWishStatusUseCase> changeWishStatusUseCaseProvider,
      Provider<SetDefaultWishStatusUseCase> setDefaultWishStatusUseCaseProvider,
      Provider<RemoveWishUseCase> removeWishUseCaseProvider,
      Provider<AddWishToFavoritesUseCase> addWishToFavoritesUseCaseProvider,
      Provider<RemoveWishFromFavoritesUseCase> removeWishFromFavoritesUseCaseProvider,
      Provider<GetMyIdUseCase> getMyIdUseCaseProvider,
      Provider<RestoreWishUseCase> restoreWishUseCaseProvider,
      Provider<GetWishlistByIdUseCase> getWishlistByIdUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    return new BrowseWishViewModel_Factory(getWishByIdUseCaseProvider, changeWishStatusUseCaseProvider, setDefaultWishStatusUseCaseProvider, removeWishUseCaseProvider, addWishToFavoritesUseCaseProvider, removeWishFromFavoritesUseCaseProvider, getMyIdUseCaseProvider, restoreWishUseCaseProvider, getWishlistByIdUseCaseProvider, getMyProfileUseCaseProvider, analyticsProvider);
  }

  /**
   * Builds the view model from ready instances without any Provider; each call creates a separate
   * BrowseWishViewModel, even when it is given the same arguments.
   */
  public static BrowseWishViewModel newInstance(GetWishByIdUseCase getWishByIdUseCase,
      ChangeWishStatusUseCase changeWishStatusUseCase,
      SetDefaultWishStatusUseCase setDefaultWishStatusUseCase,
      RemoveWishUseCase removeWishUseCase,
      AddWishToFavoritesUseCase addWishToFavoritesUseCase,
      RemoveWishFromFavoritesUseCase removeWishFromFavoritesUseCase,
      GetMyIdUseCase getMyIdUseCase, RestoreWishUseCase restoreWishUseCase,
      GetWishlistByIdUseCase getWishlistByIdUseCase, GetMyProfileUseCase getMyProfileUseCase,
      AnalyticsProvider analyticsProvider) {
    return new BrowseWishViewModel(getWishByIdUseCase, changeWishStatusUseCase, setDefaultWishStatusUseCase, removeWishUseCase, addWishToFavoritesUseCase, removeWishFromFavoritesUseCase, getMyIdUseCase, restoreWishUseCase, getWishlistByIdUseCase, getMyProfileUseCase, analyticsProvider);
  }
}
