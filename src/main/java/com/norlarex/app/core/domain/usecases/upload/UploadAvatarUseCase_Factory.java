/*
 * Builds UploadAvatarUseCase objects for Dagger. The factory holds a provider of UploadRepository,
 * and each get() resolves that provider and passes the repository to the use case constructor
 * through newInstance.
 */
package com.norlarex.app.core.domain.usecases.upload;

import com.norlarex.app.core.domain.repositories.UploadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadAvatarUseCase_Factory implements Factory<UploadAvatarUseCase> {
  private final Provider<UploadRepository> uploadRepositoryProvider;

  public UploadAvatarUseCase_Factory(Provider<UploadRepository> uploadRepositoryProvider) {
    this.uploadRepositoryProvider = uploadRepositoryProvider;
  }

  @Override
  public UploadAvatarUseCase get() {
    // A new use case is constructed on every call, and the provider is asked for its repository
    // again each time.
    return newInstance(uploadRepositoryProvider.get());
  }

  public static UploadAvatarUseCase_Factory create(
      Provider<UploadRepository> uploadRepositoryProvider) {
    return new UploadAvatarUseCase_Factory(uploadRepositoryProvider);
  }

  public static UploadAvatarUseCase newInstance(UploadRepository uploadRepository) {
    return new UploadAvatarUseCase(uploadRepository);
  }
}
