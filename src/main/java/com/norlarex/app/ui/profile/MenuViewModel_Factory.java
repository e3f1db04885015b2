/*
 * Builds MenuViewModel objects for Dagger from providers of GetMyProfileUseCase and
 * SetPushUseCase. The constructor and create() only store the providers. Each get() resolves both
 * use cases at that moment and passes them to newInstance, which calls the view model constructor.
 */
package com.norlarex.app.ui.profile;

import com.norlarex.app.core.domain.usecases.prefs.SetPushUseCase;
import com.norlarex.app.core.domain.usecases.user.GetMyProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  private final Provider<SetPushUseCase> setPushUseCaseProvider;

  public MenuViewModel_Factory(Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<SetPushUseCase> setPushUseCaseProvider) {
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
    this.setPushUseCaseProvider = setPushUseCaseProvider;
  }

  @Override
  public MenuViewModel get() {
    // Arguments go in constructor order, with the profile use case first, and every call yields a
    // new view model.
    return newInstance(getMyProfileUseCaseProvider.get(), setPushUseCaseProvider.get());
  }

  public static MenuViewModel_Factory create(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<SetPushUseCase> setPushUseCaseProvider) {
    return new MenuViewModel_Factory(getMyProfileUseCaseProvider, setPushUseCaseProvider);
  }

  public static MenuViewModel newInstance(GetMyProfileUseCase getMyProfileUseCase,
      SetPushUseCase setPushUseCase) {
    return new MenuViewModel(getMyProfileUseCase, setPushUseCase);
  }
}
