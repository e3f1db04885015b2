/*
 * Creates WishListSelectorViewModel for Dagger from three use-case providers. The constructor or
 * create stores them, and get resolves all three and hands them to newInstance. newInstance calls
 * the view model's constructor in the same argument order.
 */
package com.norlarex.app.ui.wishlists.root.wishlistselector;

import com.norlarex.app.core.domain.usecases.prefs.GetMyIdUseCase;
import com.norlarex.app.core.domain.usecases.wishlist.AddWishToListUseCase;
import com.norlarex.app.core.domain.usecases.wishlist.GetWishlistsByUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishListSelectorViewModel_Factory implements Factory<WishListSelectorViewModel> {
  private final Provider<GetWishlistsByUserUseCase> getWishlistsByUserUseCaseProvider;

  private final Provider<GetMyIdUseCase> getMyIdUseCaseProvider;

  private final Provider<AddWishToListUseCase> addWishToListUseCaseProvider;

  public WishListSelectorViewModel_Factory(
      Provider<GetWishlistsByUserUseCase> getWishlistsByUserUseCaseProvider,
      Provider<GetMyIdUseCase> getMyIdUseCaseProvider,
      Provider<AddWishToListUseCase> addWishToListUseCaseProvider) {
    this.getWishlistsByUserUseCaseProvider = getWishlistsByUserUseCaseProvider;
    this.getMyIdUseCaseProvider = getMyIdUseCaseProvider;
    this.addWishToListUseCaseProvider = addWishToListUseCaseProvider;
  }

  @Override
  public WishListSelectorViewModel get() {
    // All three providers are asked on each call, in this order, and each call returns a new view
    // model.
    return newInstance(getWishlistsByUserUseCaseProvider.get(), getMyIdUseCaseProvider.get(), addWishToListUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor, as a static entry point for code that holds only providers.
   */
  public static WishListSelectorViewModel_Factory create(
      Provider<GetWishlistsByUserUseCase> getWishlistsByUserUseCaseProvider,
      Provider<GetMyIdUseCase> getMyIdUseCaseProvider,
      Provider<AddWishToListUseCase> addWishToListUseCaseProvider) {
    return new WishListSelectorViewModel_Factory(getWishlistsByUserUseCaseProvider, getMyIdUseCaseProvider, addWishToListUseCaseProvider);
  }

  /**
   * Takes ready use cases, so it builds the view model without any provider. The arguments are
   * positional and must match the constructor.
   */
  public static WishListSelectorViewModel newInstance(GetWishlistsByUserUseCase getWishlistsByUserUseCase,
      GetMyIdUseCase getMyIdUseCase, AddWishToListUseCase addWishToListUseCase) {
    return new WishListSelectorViewModel(getWishlistsByUserUseCase, getMyIdUseCase, addWishToListUseCase);
  }
}
