/*
 * Builds WishBookedViewModel instances: the factory holds a Provider for
 * GetAllMyBookWishesUseCase, and each get() pulls a use case from it and hands it to newInstance,
 * which calls the view model's constructor.
 */
package com.norlarex.app.ui.profile.wishesbookedbyme;

import com.norlarex.app.core.domain.usecases.wish.GetAllMyBookWishesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishBookedViewModel_Factory implements Factory<WishBookedViewModel> {
  private final Provider<GetAllMyBookWishesUseCase> getAllMyBookWishesUseCaseProvider;

  public WishBookedViewModel_Factory(
      Provider<GetAllMyBookWishesUseCase> getAllMyBookWishesUseCaseProvider) {
    this.getAllMyBookWishesUseCaseProvider = getAllMyBookWishesUseCaseProvider;
  }

  @Override
  public WishBookedViewModel get() {
    return newInstance(getAllMyBookWishesUseCaseProvider.get());
  }

  public static WishBookedViewModel_Factory create(
      Provider<GetAllMyBookWishesUseCase> getAllMyBookWishesUseCaseProvider) {
    return new WishBookedViewModel_Factory(getAllMyBookWishesUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds a use case can build the view model without a Provider;
   * nothing is cached, and each call returns a new object.
   */
  public static WishBookedViewModel newInstance(
      GetAllMyBookWishesUseCase getAllMyBookWishesUseCase) {
    return new WishBookedViewModel(getAllMyBookWishesUseCase);
  }
}
