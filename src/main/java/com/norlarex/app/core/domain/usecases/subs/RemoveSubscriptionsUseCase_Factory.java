/*
 * Provides RemoveSubscriptionsUseCase instances through Dagger's Factory interface, resolving a
 * SubsRepository from the stored provider on each get() and constructing via newInstance.
 */
package com.norlarex.app.core.domain.usecases.subs;

import com.norlarex.app.core.domain.repositories.SubsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveSubscriptionsUseCase_Factory implements Factory<RemoveSubscriptionsUseCase> {
  private final Provider<SubsRepository> subsRepositoryProvider;

  public RemoveSubscriptionsUseCase_Factory(Provider<SubsRepository> subsRepositoryProvider) {
    this.subsRepositoryProvider = subsRepositoryProvider;
  }

  @Override
  public RemoveSubscriptionsUseCase get() {
    // Repository lookup happens per call, so the factory keeps no state besides the final provider
    // field and can be called repeatedly.
    return newInstance(subsRepositoryProvider.get());
  }

  public static RemoveSubscriptionsUseCase_Factory create(
      Provider<SubsRepository> subsRepositoryProvider) {
    return new RemoveSubscriptionsUseCase_Factory(subsRepositoryProvider);
  }

  public static RemoveSubscriptionsUseCase newInstance(SubsRepository subsRepository) {
    return new RemoveSubscriptionsUseCase(subsRepository);
  }
}
