/*
 * Produces BookAccessViewModel instances for Dagger from a GetMyProfileUseCase provider and an
 * UpdateSettingsUseCase provider. Building the factory resolves nothing. get() pulls one of each
 * use case and forwards them to newInstance, which invokes the view model constructor.
 */
package com.norlarex.app.ui.profile.bookaccess;

import com.norlarex.app.core.domain.usecases.user.GetMyProfileUseCase;
import com.norlarex.app.core.domain.usecases.user.UpdateSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookAccessViewModel_Factory implements Factory<BookAccessViewModel> {
  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  private final Provider<UpdateSettingsUseCase> updateSettingsUseCaseProvider;

  public BookAccessViewModel_Factory(Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<UpdateSettingsUseCase> updateSettingsUseCaseProvider) {
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
    this.updateSettingsUseCaseProvider = updateSettingsUseCaseProvider;
  }

  @Override
  public BookAccessViewModel get() {
    // Both providers are queried on every get(), so each view model receives whatever instances
    // those providers return at that call.
    return newInstance(getMyProfileUseCaseProvider.get(), updateSettingsUseCaseProvider.get());
  }

  public static BookAccessViewModel_Factory create(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<UpdateSettingsUseCase> updateSettingsUseCaseProvider) {
    return new BookAccessViewModel_Factory(getMyProfileUseCaseProvider, updateSettingsUseCaseProvider);
  }

  /**
   * Usable without providers when both use cases are already at hand.
   */
  public static BookAccessViewModel newInstance(GetMyProfileUseCase getMyProfileUseCase,
      UpdateSettingsUseCase updateSettingsUseCase) {
    return new BookAccessViewModel(getMyProfileUseCase, updateSettingsUseCase);
  }
}
