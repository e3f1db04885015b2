/*
 * Supplies GetWishlistsByMonthUseCase instances for Dagger from two providers, one for
 * WishlistRepository and one for PrefsRepository. The static create stores both, get reads both
 * and passes them to newInstance, and newInstance calls the two-argument constructor.
 */
package com.norlarex.app.core.domain.usecases.wishlist;

import com.norlarex.app.core.domain.repositories.PrefsRepository;
import com.norlarex.app.core.domain.repositories.WishlistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWishlistsByMonthUseCase_Factory implements Factory<GetWishlistsByMonthUseCase> {
  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  /**
   * The second dependency; like the wishlist provider, it is read only inside get, not when the
   * factory is built.
   */
  private final Provider<PrefsRepository> prefsRepositoryProvider;

  public GetWishlistsByMonthUseCase_Factory(
      Provider<WishlistRepository> wishlistRepositoryProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public GetWishlistsByMonthUseCase get() {
    // Reads both providers on each call and returns a new use case. The argument order matches
    // newInstance: wishlist repository first, prefs repository second.
    return newInstance(wishlistRepositoryProvider.get(), prefsRepositoryProvider.get());
  }

  public static GetWishlistsByMonthUseCase_Factory create(
      Provider<WishlistRepository> wishlistRepositoryProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    return new GetWishlistsByMonthUseCase_Factory(wishlistRepositoryProvider, prefsRepositoryProvider);
  }

  /**
   * Builds the use case directly from two repositories the caller already holds, without going
   * through the providers.
   */
  public static GetWishlistsByMonthUseCase newInstance(WishlistRepository wishlistRepository,
      PrefsRepository prefsRepository) {
    return new GetWishlistsByMonthUseCase(wishlistRepository, prefsRepository);
  }
}
