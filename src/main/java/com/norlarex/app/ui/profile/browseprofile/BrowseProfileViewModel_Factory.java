/*
 * Creates BrowseProfileViewModel objects for Dagger, which need only a GetMyProfileUseCase. get()
 * resolves the use case from the stored provider and delegates to newInstance. Construction
 * therefore happens in one place, whether the caller starts from a provider or from an instance.
 */
package com.norlarex.app.ui.profile.browseprofile;

import com.norlarex.app.core.domain.usecases.user.GetMyProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseProfileViewModel_Factory implements Factory<BrowseProfileViewModel> {
  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  public BrowseProfileViewModel_Factory(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
  }

  @Override
  public BrowseProfileViewModel get() {
    // Builds a new view model on every call.
    return newInstance(getMyProfileUseCaseProvider.get());
  }

  public static BrowseProfileViewModel_Factory create(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    return new BrowseProfileViewModel_Factory(getMyProfileUseCaseProvider);
  }

  public static BrowseProfileViewModel newInstance(GetMyProfileUseCase getMyProfileUseCase) {
    return new BrowseProfileViewModel(getMyProfileUseCase);
  }
}
