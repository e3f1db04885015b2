/*
 * Turns a SubsRepository provider into RejectRequestForSubscribeUseCase instances for Dagger;
 * get() fetches the repository afresh and newInstance passes it to the constructor.
 */
package com.norlarex.app.core.domain.usecases.subs;

import com.norlarex.app.core.domain.repositories.SubsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RejectRequestForSubscribeUseCase_Factory implements Factory<RejectRequestForSubscribeUseCase> {
  private final Provider<SubsRepository> subsRepositoryProvider;

  public RejectRequestForSubscribeUseCase_Factory(
      Provider<SubsRepository> subsRepositoryProvider) {
    this.subsRepositoryProvider = subsRepositoryProvider;
  }

  @Override
  public RejectRequestForSubscribeUseCase get() {
    // A new use case results from every call; whether two of them share a repository depends only
    // on what the provider returns.
    return newInstance(subsRepositoryProvider.get());
  }

  public static RejectRequestForSubscribeUseCase_Factory create(
      Provider<SubsRepository> subsRepositoryProvider) {
    return new RejectRequestForSubscribeUseCase_Factory(subsRepositoryProvider);
  }

  public static RejectRequestForSubscribeUseCase newInstance(SubsRepository subsRepository) {
    return new RejectRequestForSubscribeUseCase(subsRepository);
  }
}
