/*
 * Builds ListsViewModel instances for Dagger from three use-case providers. get() takes one object
 * from each provider and passes them to newInstance, which calls the view model's constructor. The
 * static create builds a reusable factory, and the static newInstance builds a single view model
 * without any factory instance.
 */
package com.norlarex.app.ui.profile.lists;

import com.norlarex.app.core.domain.usecases.prefs.GetMyIdUseCase;
import com.norlarex.app.core.domain.usecases.user.GetOtherProfileByIdUseCase;
import com.norlarex.app.core.domain.usecases.wishlist.GetWishlistsByUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListsViewModel_Factory implements Factory<ListsViewModel> {
  private final Provider<GetWishlistsByUserUseCase> getWishlistsByUserUseCaseProvider;

  private final Provider<GetOtherProfileByIdUseCase> getOtherProfileByIdUseCaseProvider;

  private final Provider<GetMyIdUseCase> getMyIdUseCaseProvider;

  public ListsViewModel_Factory(
      Provider<GetWishlistsByUserUseCase> getWishlistsByUserUseCaseProvider,
      Provider<GetOtherProfileByIdUseCase> getOtherProfileByIdUseCaseProvider,
      Provider<GetMyIdUseCase> getMyIdUseCaseProvider) {
    this.getWishlistsByUserUseCaseProvider = getWishlistsByUserUseCaseProvider;
    this.getOtherProfileByIdUseCaseProvider = getOtherProfileByIdUseCaseProvider;
    this.getMyIdUseCaseProvider = getMyIdUseCaseProvider;
  }

  @Override
  public ListsViewModel get() {
    // The providers are asked in a fixed order: wishlists, then other profile, then my id.
    // newInstance forwards its arguments by position, so this order must match the ListsViewModel
    // constructor's parameters.
    return newInstance(getWishlistsByUserUseCaseProvider.get(), getOtherProfileByIdUseCaseProvider.get(), getMyIdUseCaseProvider.get());
  }

  // create only wraps the providers. No use case is obtained until get() is called.
  public static ListsViewModel_Factory create(
      Provider<GetWishlistsByUserUseCase> getWishlistsByUserUseCaseProvider,
      Provider<GetOtherProfileByIdUseCase> getOtherProfileByIdUseCaseProvider,
      Provider<GetMyIdUseCase> getMyIdUseCaseProvider) {
    return new ListsViewModel_Factory(getWishlistsByUserUseCaseProvider, getOtherProfileByIdUseCaseProvider, getMyIdUseCaseProvider);
  }

  public static ListsViewModel newInstance(GetWishlistsByUserUseCase getWishlistsByUserUseCase,
      GetOtherProfileByIdUseCase getOtherProfileByIdUseCase,
      GetMyIdUseCase getMyIdUseCase) {
    return new ListsViewModel(getWishlistsByUserUseCase, getOtherProfileByIdUseCase, getMyIdUseCase);
  }
}
