/*
 * Supplies GetSentRequestsForSubscriptionUseCase instances; one SubsRepository provider, stored at
 * construction, feeds newInstance on every get() call, and nothing is cached between calls.
 */
package com.norlarex.app.core.domain.usecases.subs;

import com.norlarex.app.core.domain.repositories.SubsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSentRequestsForSubscriptionUseCase_Factory implements Factory<GetSentRequestsForSubscriptionUseCase> {
  private final Provider<SubsRepository> subsRepositoryProvider;

  public GetSentRequestsForSubscriptionUseCase_Factory(
      Provider<SubsRepository> subsRepositoryProvider) {
    this.subsRepositoryProvider = subsRepositoryProvider;
  }

  @Override
  public GetSentRequestsForSubscriptionUseCase get() {
    return newInstance(subsRepositoryProvider.get());
  }

  public static GetSentRequestsForSubscriptionUseCase_Factory create(
      Provider<SubsRepository> subsRepositoryProvider) {
    return new GetSentRequestsForSubscriptionUseCase_Factory(subsRepositoryProvider);
  }

  /**
   * Direct construction path that get() also uses; callers already holding a repository can skip
   * the provider entirely and get the same result.
   */
  public static GetSentRequestsForSubscriptionUseCase newInstance(
      SubsRepository subsRepository) {
    return new GetSentRequestsForSubscriptionUseCase(subsRepository);
  }
}
