/*
 * Builds UpdateWishUseCase for Dagger from a stored WishRepository provider; get() hands the
 * provided repository to newInstance.
 */
package com.norlarex.app.core.domain.usecases.wish;

import com.norlarex.app.core.domain.repositories.WishRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateWishUseCase_Factory implements Factory<UpdateWishUseCase> {
  private final Provider<WishRepository> wishRepositoryProvider;

  public UpdateWishUseCase_Factory(Provider<WishRepository> wishRepositoryProvider) {
    this.wishRepositoryProvider = wishRepositoryProvider;
  }

  @Override
  public UpdateWishUseCase get() {
    // Nothing is cached here, so each call yields its own use case instance.
    return newInstance(wishRepositoryProvider.get());
  }

  public static UpdateWishUseCase_Factory create(Provider<WishRepository> wishRepositoryProvider) {
    return new UpdateWishUseCase_Factory(wishRepositoryProvider);
  }

  public static UpdateWishUseCase newInstance(WishRepository wishRepository) {
    return new UpdateWishUseCase(wishRepository);
  }
}
