/*
 * Provides NotificationsOfSubscriptionsReadUseCase instances to Dagger, turning one
 * ServiceRepository provider into a fresh use case per get() call via newInstance.
 */
package com.norlarex.app.core.domain.usecases.service;

import com.norlarex.app.core.domain.repositories.ServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsOfSubscriptionsReadUseCase_Factory implements Factory<NotificationsOfSubscriptionsReadUseCase> {
  /**
   * The provider, not a repository, is held, so repository lookup is deferred to each get() call
   * and follows whatever scope the binding has.
   */
  private final Provider<ServiceRepository> serviceRepositoryProvider;

  public NotificationsOfSubscriptionsReadUseCase_Factory(
      Provider<ServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public NotificationsOfSubscriptionsReadUseCase get() {
    // The repository is obtained before construction, so an exception from the provider leaves
    // get() without creating a use case.
    return newInstance(serviceRepositoryProvider.get());
  }

  public static NotificationsOfSubscriptionsReadUseCase_Factory create(
      Provider<ServiceRepository> serviceRepositoryProvider) {
    return new NotificationsOfSubscriptionsReadUseCase_Factory(serviceRepositoryProvider);
  }

  public static NotificationsOfSubscriptionsReadUseCase newInstance(
      ServiceRepository serviceRepository) {
    return new NotificationsOfSubscriptionsReadUseCase(serviceRepository);
  }
}
