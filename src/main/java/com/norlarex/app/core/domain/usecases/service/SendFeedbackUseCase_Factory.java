/*
 * Builds SendFeedbackUseCase objects for Dagger by pairing a stored ServiceRepository provider
 * with the constructor: get() resolves the repository and newInstance constructs.
 */
package com.norlarex.app.core.domain.usecases.service;

import com.norlarex.app.core.domain.repositories.ServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendFeedbackUseCase_Factory implements Factory<SendFeedbackUseCase> {
  private final Provider<ServiceRepository> serviceRepositoryProvider;

  public SendFeedbackUseCase_Factory(Provider<ServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public SendFeedbackUseCase get() {
    // Each call constructs anew; any sharing of the repository between use cases comes from the
    // provider, not from this class.
    return newInstance(serviceRepositoryProvider.get());
  }

  public static SendFeedbackUseCase_Factory create(
      Provider<ServiceRepository> serviceRepositoryProvider) {
    return new SendFeedbackUseCase_Factory(serviceRepositoryProvider);
  }

  public static SendFeedbackUseCase newInstance(ServiceRepository serviceRepository) {
    return new SendFeedbackUseCase(serviceRepository);
  }
}
