/*
 * Produces RecoveryStep3ViewModel objects: one Provider of PasswordUpdateAfterRecoveryUseCase is
 * stored, and each get() reads it and passes the use case through newInstance to the constructor.
 */
package com.norlarex.app.ui.auth.recovery.step3;

import com.norlarex.app.core.domain.usecases.auth.PasswordUpdateAfterRecoveryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecoveryStep3ViewModel_Factory implements Factory<RecoveryStep3ViewModel> {
  private final Provider<PasswordUpdateAfterRecoveryUseCase> passwordUpdateAfterRecoveryUseCaseProvider;

  public RecoveryStep3ViewModel_Factory(
      Provider<PasswordUpdateAfterRecoveryUseCase> passwordUpdateAfterRecoveryUseCaseProvider) {
    this.passwordUpdateAfterRecoveryUseCaseProvider = passwordUpdateAfterRecoveryUseCaseProvider;
  }

  @Override
  public RecoveryStep3ViewModel get() {
    // The Provider is queried on every call and nothing is cached, so two get() calls give two
    // distinct view models.
    return newInstance(passwordUpdateAfterRecoveryUseCaseProvider.get());
  }

  public static RecoveryStep3ViewModel_Factory create(
      Provider<PasswordUpdateAfterRecoveryUseCase> passwordUpdateAfterRecoveryUseCaseProvider) {
    return new RecoveryStep3ViewModel_Factory(passwordUpdateAfterRecoveryUseCaseProvider);
  }

  /**
   * Static path that builds the view model from a use case the caller already has.
   */
  public static RecoveryStep3ViewModel newInstance(PasswordUpdateAfterRecoveryUseCase puaruc) {
    return new RecoveryStep3ViewModel(puaruc);
  }
}
