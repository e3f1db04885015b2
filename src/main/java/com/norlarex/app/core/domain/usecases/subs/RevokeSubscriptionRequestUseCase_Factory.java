/*
 * Creates RevokeSubscriptionRequestUseCase objects for Dagger: the constructor keeps a
 * SubsRepository provider, get() resolves it, and newInstance performs the actual construction
 * with that repository.
 */
package com.norlarex.app.core.domain.usecases.subs;

import com.norlarex.app.core.domain.repositories.SubsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevokeSubscriptionRequestUseCase_Factory implements Factory<RevokeSubscriptionRequestUseCase> {
  private final Provider<SubsRepository> subsRepositoryProvider;

  public RevokeSubscriptionRequestUseCase_Factory(
      Provider<SubsRepository> subsRepositoryProvider) {
    this.subsRepositoryProvider = subsRepositoryProvider;
  }

  @Override
  public RevokeSubscriptionRequestUseCase get() {
    return newInstance(subsRepositoryProvider.get());
  }

  public static RevokeSubscriptionRequestUseCase_Factory create(
      Provider<SubsRepository> subsRepositoryProvider) {
    return new RevokeSubscriptionRequestUseCase_Factory(subsRepositoryProvider);
  }

  /**
   * Single place the use case constructor is called; get() and any direct caller both route
   * through it, so a constructor change is mirrored only here.
   */
  public static RevokeSubscriptionRequestUseCase newInstance(SubsRepository subsRepository) {
    return new RevokeSubscriptionRequestUseCase(subsRepository);
  }
}
