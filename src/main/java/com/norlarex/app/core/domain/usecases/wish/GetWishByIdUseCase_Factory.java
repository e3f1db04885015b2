/*
 * Makes GetWishByIdUseCase for the Dagger graph from a WishRepository provider held in a final
 * field.
 */
package com.norlarex.app.core.domain.usecases.wish;

import com.norlarex.app.core.domain.repositories.WishRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWishByIdUseCase_Factory implements Factory<GetWishByIdUseCase> {
  private final Provider<WishRepository> wishRepositoryProvider;

  public GetWishByIdUseCase_Factory(Provider<WishRepository> wishRepositoryProvider) {
    this.wishRepositoryProvider = wishRepositoryProvider;
  }

  @Override
  public GetWishByIdUseCase get() {
    // Resolves the repository at call time and builds a fresh use case around it, so repeated
    // calls never return the same object.
    return newInstance(wishRepositoryProvider.get());
  }

  public static GetWishByIdUseCase_Factory create(Provider<WishRepository> wishRepositoryProvider) {
    return new GetWishByIdUseCase_Factory(wishRepositoryProvider);
  }

  public static GetWishByIdUseCase newInstance(WishRepository wishRepository) {
    return new GetWishByIdUseCase(wishRepository);
  }
}
