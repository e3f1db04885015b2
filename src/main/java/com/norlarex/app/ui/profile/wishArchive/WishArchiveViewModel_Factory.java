/*
 * Builds WishArchiveViewModel objects from three providers, for GetMyWishesArchiveUseCase,
 * RemoveWishUseCase and RestoreWishUseCase. get() takes a value from each provider and passes them
 * to newInstance, which calls the constructor; create wraps the constructor. No result is cached,
 * so each get() yields a new view model.
 */
package com.norlarex.app.ui.profile.wishArchive;

import com.norlarex.app.core.domain.usecases.wish.GetMyWishesArchiveUseCase;
import com.norlarex.app.core.domain.usecases.wish.RemoveWishUseCase;
import com.norlarex.app.core.domain.usecases.wish.RestoreWishUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishArchiveViewModel_Factory implements Factory<WishArchiveViewModel> {
  private final Provider<GetMyWishesArchiveUseCase> getMyWishesArchiveUseCaseProvider;

  private final Provider<RemoveWishUseCase> removeWishUseCaseProvider;

  private final Provider<RestoreWishUseCase> restoreWishUseCaseProvider;

  public WishArchiveViewModel_Factory(
      Provider<GetMyWishesArchiveUseCase> getMyWishesArchiveUseCaseProvider,
      Provider<RemoveWishUseCase> removeWishUseCaseProvider,
      Provider<RestoreWishUseCase> restoreWishUseCaseProvider) {
    this.getMyWishesArchiveUseCaseProvider = getMyWishesArchiveUseCaseProvider;
    this.removeWishUseCaseProvider = removeWishUseCaseProvider;
    this.restoreWishUseCaseProvider = restoreWishUseCaseProvider;
  }

  @Override
  public WishArchiveViewModel get() {
    // Providers are read in constructor order: archive, remove, restore. Whether use cases are
    // shared between calls depends on how the providers are bound.
    return newInstance(getMyWishesArchiveUseCaseProvider.get(), removeWishUseCaseProvider.get(), restoreWishUseCaseProvider.get());
  }

  public static WishArchiveViewModel_Factory create(
      Provider<GetMyWishesArchiveUseCase> getMyWishesArchiveUseCaseProvider,
      Provider<RemoveWishUseCase> removeWishUseCaseProvider,
      Provider<RestoreWishUseCase> restoreWishUseCaseProvider) {
    return new WishArchiveViewModel_Factory(getMyWishesArchiveUseCaseProvider, removeWishUseCaseProvider, restoreWishUseCaseProvider);
  }

  public static WishArchiveViewModel newInstance(
      GetMyWishesArchiveUseCase getMyWishesArchiveUseCase, RemoveWishUseCase removeWishUseCase,
      RestoreWishUseCase restoreWishUseCase) {
    // Arguments pass straight through to the constructor without checks, so null handling is left
    // to WishArchiveViewModel.
    return new WishArchiveViewModel(getMyWishesArchiveUseCase, removeWishUseCase, restoreWishUseCase);
  }
}
