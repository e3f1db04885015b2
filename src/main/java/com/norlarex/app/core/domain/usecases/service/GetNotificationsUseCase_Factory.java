/*
 * Creates GetNotificationsUseCase instances on demand: the ServiceRepository provider given at
 * construction is read on every get() call, and newInstance wraps that repository in a new use
 * case.
 */
package com.norlarex.app.core.domain.usecases.service;

import com.norlarex.app.core.domain.repositories.ServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationsUseCase_Factory implements Factory<GetNotificationsUseCase> {
  private final Provider<ServiceRepository> serviceRepositoryProvider;

  public GetNotificationsUseCase_Factory(Provider<ServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public GetNotificationsUseCase get() {
    return newInstance(serviceRepositoryProvider.get());
  }

  public static GetNotificationsUseCase_Factory create(
      Provider<ServiceRepository> serviceRepositoryProvider) {
    return new GetNotificationsUseCase_Factory(serviceRepositoryProvider);
  }

  /**
   * Also usable without a provider when a repository is already at hand; the argument goes
   * straight to the constructor unchanged.
   */
  public static GetNotificationsUseCase newInstance(ServiceRepository serviceRepository) {
    return new GetNotificationsUseCase(serviceRepository);
  }
}
