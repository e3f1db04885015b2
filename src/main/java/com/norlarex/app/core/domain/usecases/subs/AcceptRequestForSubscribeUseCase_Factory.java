/*
 * Produces AcceptRequestForSubscribeUseCase instances for Dagger; the SubsRepository provider held
 * from construction is consulted on every get(), and newInstance builds the use case around the
 * repository it returns.
 */
package com.norlarex.app.core.domain.usecases.subs;

import com.norlarex.app.core.domain.repositories.SubsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptRequestForSubscribeUseCase_Factory implements Factory<AcceptRequestForSubscribeUseCase> {
  private final Provider<SubsRepository> subsRepositoryProvider;

  public AcceptRequestForSubscribeUseCase_Factory(
      Provider<SubsRepository> subsRepositoryProvider) {
    this.subsRepositoryProvider = subsRepositoryProvider;
  }

  @Override
  public AcceptRequestForSubscribeUseCase get() {
    return newInstance(subsRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the static form lets callers obtain a factory from just
   * the provider.
   */
  public static AcceptRequestForSubscribeUseCase_Factory create(
      Provider<SubsRepository> subsRepositoryProvider) {
    return new AcceptRequestForSubscribeUseCase_Factory(subsRepositoryProvider);
  }

  public static AcceptRequestForSubscribeUseCase newInstance(SubsRepository subsRepository) {
    return new AcceptRequestForSubscribeUseCase(subsRepository);
  }
}
