/*
 * Supplies UploadWishPreviewUseCase instances to Dagger by pairing a stored UploadRepository
 * provider with a constructor call. create() and the public constructor produce the same factory,
 * and newInstance() skips the provider entirely.
 */
package com.norlarex.app.core.domain.usecases.upload;

import com.norlarex.app.core.domain.repositories.UploadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadWishPreviewUseCase_Factory implements Factory<UploadWishPreviewUseCase> {
  private final Provider<UploadRepository> uploadRepositoryProvider;

  public UploadWishPreviewUseCase_Factory(Provider<UploadRepository> uploadRepositoryProvider) {
    this.uploadRepositoryProvider = uploadRepositoryProvider;
  }

  @Override
  public UploadWishPreviewUseCase get() {
    // The constructor does not reject a null provider. Such a provider fails here with a
    // NullPointerException instead.
    return newInstance(uploadRepositoryProvider.get());
  }

  public static UploadWishPreviewUseCase_Factory create(
      Provider<UploadRepository> uploadRepositoryProvider) {
    return new UploadWishPreviewUseCase_Factory(uploadRepositoryProvider);
  }

  public static UploadWishPreviewUseCase newInstance(UploadRepository uploadRepository) {
    return new UploadWishPreviewUseCase(uploadRepository);
  }
}
