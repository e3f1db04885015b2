/*
 * Supplies GetFaqUseCase objects to Dagger; the stored ServiceRepository provider is queried on
 * each get() call and its result passed to newInstance, so every call builds a new use case.
 */
package com.norlarex.app.core.domain.usecases.service;

import com.norlarex.app.core.domain.repositories.ServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFaqUseCase_Factory implements Factory<GetFaqUseCase> {
  private final Provider<ServiceRepository> serviceRepositoryProvider;

  public GetFaqUseCase_Factory(Provider<ServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public GetFaqUseCase get() {
    // The repository is fetched here rather than in the constructor, so the binding's own scope
    // decides whether use cases share one.
    return newInstance(serviceRepositoryProvider.get());
  }

  public static GetFaqUseCase_Factory create(
      Provider<ServiceRepository> serviceRepositoryProvider) {
    return new GetFaqUseCase_Factory(serviceRepositoryProvider);
  }

  public static GetFaqUseCase newInstance(ServiceRepository serviceRepository) {
    return new GetFaqUseCase(serviceRepository);
  }
}
