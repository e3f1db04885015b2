/*
 * Supplies GetFeedbackTitlesUseCase objects through Dagger's Factory interface: get() pulls a
 * ServiceRepository from the stored provider and hands it to newInstance, which calls the
 * constructor, so no instance is cached.
 */
package com.norlarex.app.core.domain.usecases.service;

import com.norlarex.app.core.domain.repositories.ServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFeedbackTitlesUseCase_Factory implements Factory<GetFeedbackTitlesUseCase> {
  private final Provider<ServiceRepository> serviceRepositoryProvider;

  public GetFeedbackTitlesUseCase_Factory(Provider<ServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public GetFeedbackTitlesUseCase get() {
    return newInstance(serviceRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the provider; no repository is resolved until get() runs on
   * the returned factory.
   */
  public static GetFeedbackTitlesUseCase_Factory create(
      Provider<ServiceRepository> serviceRepositoryProvider) {
    return new GetFeedbackTitlesUseCase_Factory(serviceRepositoryProvider);
  }

  public static GetFeedbackTitlesUseCase newInstance(ServiceRepository serviceRepository) {
    return new GetFeedbackTitlesUseCase(serviceRepository);
  }
}
