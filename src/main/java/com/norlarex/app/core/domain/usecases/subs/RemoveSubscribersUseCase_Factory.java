/*
 * Builds RemoveSubscribersUseCase objects on request: get() asks the stored SubsRepository
 * provider for a repository and hands it to newInstance, which constructs the use case.
 */
package com.norlarex.app.core.domain.usecases.subs;

import com.norlarex.app.core.domain.repositories.SubsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveSubscribersUseCase_Factory implements Factory<RemoveSubscribersUseCase> {
  private final Provider<SubsRepository> subsRepositoryProvider;

  public RemoveSubscribersUseCase_Factory(Provider<SubsRepository> subsRepositoryProvider) {
    this.subsRepositoryProvider = subsRepositoryProvider;
  }

  @Override
  public RemoveSubscribersUseCase get() {
    return newInstance(subsRepositoryProvider.get());
  }

  /**
   * Wraps the provider without calling it, so no repository is resolved until get() is invoked.
   */
  public static RemoveSubscribersUseCase_Factory create(
      Provider<SubsRepository> subsRepositoryProvider) {
    return new RemoveSubscribersUseCase_Factory(subsRepositoryProvider);
  }

  public static RemoveSubscribersUseCase newInstance(SubsRepository subsRepository) {
    return new RemoveSubscribersUseCase(subsRepository);
  }
}
