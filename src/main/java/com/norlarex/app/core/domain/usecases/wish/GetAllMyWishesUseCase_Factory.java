/*
 * A Dagger Factory for GetAllMyWishesUseCase. Create or the constructor keeps the WishRepository
 * provider, and get() turns one repository from it into a new use case through newInstance.
 */
package com.norlarex.app.core.domain.usecases.wish;

import com.norlarex.app.core.domain.repositories.WishRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllMyWishesUseCase_Factory implements Factory<GetAllMyWishesUseCase> {
  private final Provider<WishRepository> wishRepositoryProvider;

  public GetAllMyWishesUseCase_Factory(Provider<WishRepository> wishRepositoryProvider) {
    this.wishRepositoryProvider = wishRepositoryProvider;
  }

  @Override
  public GetAllMyWishesUseCase get() {
    // The provider is read on every call, so whether repositories are shared depends on how that
    // binding is scoped.
    return newInstance(wishRepositoryProvider.get());
  }

  public static GetAllMyWishesUseCase_Factory create(Provider<WishRepository> wishRepositoryProvider) {
    return new GetAllMyWishesUseCase_Factory(wishRepositoryProvider);
  }

  public static GetAllMyWishesUseCase newInstance(WishRepository wishRepository) {
    return new GetAllMyWishesUseCase(wishRepository);
  }
}
