/*
 * Creates GetIncomingRequestsForSubscriptionUseCase objects through Dagger's Factory contract:
 * get() reads the stored SubsRepository provider and delegates construction to newInstance, giving
 * a distinct use case per call.
 */
package com.norlarex.app.core.domain.usecases.subs;

import com.norlarex.app.core.domain.repositories.SubsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIncomingRequestsForSubscriptionUseCase_Factory implements Factory<GetIncomingRequestsForSubscriptionUseCase> {
  /**
   * Kept as a provider so the repository is resolved lazily at each get(), not once when the
   * factory is built.
   */
  private final Provider<SubsRepository> subsRepositoryProvider;

  public GetIncomingRequestsForSubscriptionUseCase_Factory(
      Provider<SubsRepository> subsRepositoryProvider) {
    this.subsRepositoryProvider = subsRepositoryProvider;
  }

  @Override
  public GetIncomingRequestsForSubscriptionUseCase get() {
    return newInstance(subsRepositoryProvider.get());
  }

  public static GetIncomingRequestsForSubscriptionUseCase_Factory create(
      Provider<SubsRepository> subsRepositoryProvider) {
    return new GetIncomingRequestsForSubscriptionUseCase_Factory(subsRepositoryProvider);
  }

  public static GetIncomingRequestsForSubscriptionUseCase newInstance(
      SubsRepository subsRepository) {
    return new GetIncomingRequestsForSubscriptionUseCase(subsRepository);
  }
}
