/*
 * Makes FriendsViewModel objects that need a GetMyProfileUseCase. get() resolves that use case
 * through the stored Provider and delegates to newInstance, which calls the constructor. The
 * static create wraps the constructor, and newInstance accepts a ready use case without any
 * Provider.
 */
package com.norlarex.app.ui.friends;

import com.norlarex.app.core.domain.usecases.user.GetMyProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendsViewModel_Factory implements Factory<FriendsViewModel> {
  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  public FriendsViewModel_Factory(Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
  }

  @Override
  public FriendsViewModel get() {
    // Every call returns a newly constructed FriendsViewModel.
    return newInstance(getMyProfileUseCaseProvider.get());
  }

  public static FriendsViewModel newInstance(
      GetMyProfileUseCase getMyProfileUseCase) {
    return new FriendsViewModel(getMyProfileUseCase);
  }

  public static FriendsViewModel_Factory create(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    return new FriendsViewModel_Factory(getMyProfileUseCaseProvider);
  }
}
