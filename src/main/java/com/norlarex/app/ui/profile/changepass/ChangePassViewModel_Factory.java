/*
 * Supplies ChangePassViewModel instances to Dagger, each built around an
 * UpdatePasswordSignedUserUseCase. The constructor and create() just keep the provider. get()
 * resolves the use case when called and passes it to newInstance, the one place the view model
 * constructor is invoked.
 */
package com.norlarex.app.ui.profile.changepass;

import com.norlarex.app.core.domain.usecases.user.UpdatePasswordSignedUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePassViewModel_Factory implements Factory<ChangePassViewModel> {
  private final Provider<UpdatePasswordSignedUserUseCase> updatePasswordSignedUserUseCaseProvider;

  public ChangePassViewModel_Factory(
      Provider<UpdatePasswordSignedUserUseCase> updatePasswordSignedUserUseCaseProvider) {
    this.updatePasswordSignedUserUseCaseProvider = updatePasswordSignedUserUseCaseProvider;
  }

  @Override
  public ChangePassViewModel get() {
    return newInstance(updatePasswordSignedUserUseCaseProvider.get());
  }

  public static ChangePassViewModel_Factory create(
      Provider<UpdatePasswordSignedUserUseCase> updatePasswordSignedUserUseCaseProvider) {
    return new ChangePassViewModel_Factory(updatePasswordSignedUserUseCaseProvider);
  }

  /**
   * Direct construction path for callers already holding the use case, with no provider lookup.
   */
  public static ChangePassViewModel newInstance(
      UpdatePasswordSignedUserUseCase updatePasswordSignedUserUseCase) {
    return new ChangePassViewModel(updatePasswordSignedUserUseCase);
  }
}
