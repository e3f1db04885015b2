/*
 * Builds BrowseWishListViewModel instances for Dagger from seven providers. The constructor stores
 * the providers, and get() asks each one for a value and passes the results to newInstance, which
 * calls the view model constructor. create is a static shortcut to the constructor. newInstance
 * can also be called on its own with ready objects, which skips the providers.
 */
package com.norlarex.app.ui.wishlists.browsewishlist;

import com.norlarex.app.analitics.AnalyticsProvider;
import com.norlarex.app.core.domain.usecases.user.GetMyProfileUseCase;
import com.norlarex.app.core.domain.usecases.wish.RemoveWishUseCase;
import com.norlarex.app.core.domain.usecases.wishlist.AddWishToListUseCase;
import com.norlarex.app.core.domain.usecases.wishlist.GetWishListLinkByIdUseCase;
import com.norlarex.app.core.domain.usecases.wishlist.GetWishlistByIdUseCase;
import com.norlarex.app.core.domain.usecases.wishlist.UpdateWishesInWishlistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowseWishListViewModel_Factory implements Factory<BrowseWishListViewModel> {
  // The seven provider fields are fixed at construction and are only read in get(), so one factory
  // can serve any number of view model builds.
  private final Provider<GetWishlistByIdUseCase> getWishlistByIdUseCaseProvider;

  private final Provider<UpdateWishesInWishlistUseCase> updateWishesInWishlistUseCaseProvider;

  private final Provider<GetWishListLinkByIdUseCase> getWishListLinkByIdUseCaseProvider;

  private final Provider<AddWishToListUseCase> addWishToListUseCaseProvider;

  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  private final Provider<RemoveWishUseCase> removeWishUseCaseProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  public BrowseWishListViewModel_Factory(
      Provider<GetWishlistByIdUseCase> getWishlistByIdUseCaseProvider,
      Provider<UpdateWishesInWishlistUseCase> updateWishesInWishlistUseCaseProvider,
      Provider<GetWishListLinkByIdUseCase> getWishListLinkByIdUseCaseProvider,
      Provider<AddWishToListUseCase> addWishToListUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<RemoveWishUseCase> removeWishUseCaseProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    this.getWishlistByIdUseCaseProvider = getWishlistByIdUseCaseProvider;
    this.updateWishesInWishlistUseCaseProvider = updateWishesInWishlistUseCaseProvider;
    this.getWishListLinkByIdUseCaseProvider = getWishListLinkByIdUseCaseProvider;
    this.addWishToListUseCaseProvider = addWishToListUseCaseProvider;
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
    this.removeWishUseCaseProvider = removeWishUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Every call resolves all seven providers again, in field order, and returns a new view model.
  // Whether the use cases behind it are shared between builds depends on the providers, not on
  // this class.
  @Override
  public BrowseWishListViewModel get() {
    // The arguments must follow the order of the view model constructor's parameters. All seven
    // types differ, so a wrong order stops compilation instead of passing a use case into the
    // wrong slot.
    return newInstance(getWishlistByIdUseCaseProvider.get(), updateWishesInWishlistUseCaseProvider.get(), getWishListLinkByIdUseCaseProvider.get(), addWishToListUseCaseProvider.get(), getMyProfileUseCaseProvider.get(), removeWishUseCaseProvider.get(), analyticsProvider.get());
  }

  // A static alternative to the constructor that takes the same arguments in the same order and
  // returns the concrete factory type.
  public static BrowseWishListViewModel_Factory create(
      Provider<GetWishlistByIdUseCase> getWishlistByIdUseCaseProvider,
      Provider<UpdateWishesInWishlistUseCase> updateWishesInWishlistUseCaseProvider,
      Provider<GetWishListLinkByIdUseCase> getWishListLinkByIdUseCaseProvider,
      Provider<AddWishToListUseCase> addWishToListUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<RemoveWishUseCase> removeWishUseCaseProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    return new BrowseWishListViewModel_Factory(getWishlistByIdUseCaseProvider, updateWishesInWishlistUseCaseProvider, getWishListLinkByIdUseCaseProvider, addWishToListUseCaseProvider, getMyProfileUseCaseProvider, removeWishUseCaseProvider, analyticsProvider);
  }

  // Creates the view model directly from dependencies that are already built, for callers that
  // hold instances rather than providers. It adds no checks of its own.
  public static BrowseWishListViewModel newInstance(GetWishlistByIdUseCase getWishlistByIdUseCase,
      UpdateWishesInWishlistUseCase updateWishesInWishlistUseCase,
      GetWishListLinkByIdUseCase getWishListLinkByIdUseCase,
      AddWishToListUseCase addWishToListUseCase, GetMyProfileUseCase getMyProfileUseCase,
      RemoveWishUseCase removeWishUseCase, AnalyticsProvider analyticsProvider) {
    return new BrowseWishListViewModel(getWishlistByIdUseCase, updateWishesInWishlistUseCase, getWishListLinkByIdUseCase, addWishToListUseCase, getMyProfileUseCase, removeWishUseCase, analyticsProvider);
  }
}
