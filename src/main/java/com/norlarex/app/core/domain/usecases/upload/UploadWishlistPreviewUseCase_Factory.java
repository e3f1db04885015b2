/*
 * Dagger factory for UploadWishlistPreviewUseCase. The UploadRepository provider captured at
 * construction is resolved lazily, only when get() runs, and the result is handed to the use case
 * constructor.
 */
package com.norlarex.app.core.domain.usecases.upload;

import com.norlarex.app.core.domain.repositories.UploadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadWishlistPreviewUseCase_Factory implements Factory<UploadWishlistPreviewUseCase> {
  private final Provider<UploadRepository> uploadRepositoryProvider;

  public UploadWishlistPreviewUseCase_Factory(Provider<UploadRepository> uploadRepositoryProvider) {
    this.uploadRepositoryProvider = uploadRepositoryProvider;
  }

  @Override
  public UploadWishlistPreviewUseCase get() {
    return newInstance(uploadRepositoryProvider.get());
  }

  public static UploadWishlistPreviewUseCase_Factory create(
      Provider<UploadRepository> uploadRepositoryProvider) {
    return new UploadWishlistPreviewUseCase_Factory(uploadRepositoryProvider);
  }

  /**
   * Takes an already-resolved repository, so a caller that holds an UploadRepository can build the
   * use case without any provider.
   */
  public static UploadWishlistPreviewUseCase newInstance(UploadRepository uploadRepository) {
    return new UploadWishlistPreviewUseCase(uploadRepository);
  }
}
