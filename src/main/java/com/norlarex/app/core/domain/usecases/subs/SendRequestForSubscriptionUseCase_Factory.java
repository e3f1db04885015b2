/*
 * Creates SendRequestForSubscriptionUseCase objects through Dagger's Factory interface: the
 * SubsRepository provider stored by the constructor is read on every get(), and newInstance builds
 * the use case with that repository.
 */
package com.norlarex.app.core.domain.usecases.subs;

import com.norlarex.app.core.domain.repositories.SubsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendRequestForSubscriptionUseCase_Factory implements Factory<SendRequestForSubscriptionUseCase> {
  private final Provider<SubsRepository> subsRepositoryProvider;

  public SendRequestForSubscriptionUseCase_Factory(
      Provider<SubsRepository> subsRepositoryProvider) {
    this.subsRepositoryProvider = subsRepositoryProvider;
  }

  @Override
  public SendRequestForSubscriptionUseCase get() {
    // No instance is cached here; two calls give two separate use cases even if the provider
    // returns the same repository.
    return newInstance(subsRepositoryProvider.get());
  }

  public static SendRequestForSubscriptionUseCase_Factory create(
      Provider<SubsRepository> subsRepositoryProvider) {
    return new SendRequestForSubscriptionUseCase_Factory(subsRepositoryProvider);
  }

  public static SendRequestForSubscriptionUseCase newInstance(SubsRepository subsRepository) {
    return new SendRequestForSubscriptionUseCase(subsRepository);
  }
}
