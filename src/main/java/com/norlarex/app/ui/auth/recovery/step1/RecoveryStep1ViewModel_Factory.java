/*
 * Produces RecoveryStep1ViewModel objects: the single Provider of RequestCodeForRecoveryUseCase is
 * stored once, and each get() asks it for a use case and passes it through newInstance to the view
 * model constructor.
 */
package com.norlarex.app.ui.auth.recovery.step1;

import com.norlarex.app.core.domain.usecases.auth.RequestCodeForRecoveryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecoveryStep1ViewModel_Factory implements Factory<RecoveryStep1ViewModel> {
  private final Provider<RequestCodeForRecoveryUseCase> requestCodeForRecoveryUseCaseProvider;

  public RecoveryStep1ViewModel_Factory(
      Provider<RequestCodeForRecoveryUseCase> requestCodeForRecoveryUseCaseProvider) {
    this.requestCodeForRecoveryUseCaseProvider = requestCodeForRecoveryUseCaseProvider;
  }

  @Override
  public RecoveryStep1ViewModel get() {
    // Nothing is kept between calls, so every get() creates a separate view model.
    return newInstance(requestCodeForRecoveryUseCaseProvider.get());
  }

  public static RecoveryStep1ViewModel_Factory create(
      Provider<RequestCodeForRecoveryUseCase> requestCodeForRecoveryUseCaseProvider) {
    return new RecoveryStep1ViewModel_Factory(requestCodeForRecoveryUseCaseProvider);
  }

  /**
   * Usable directly when the use case is already at hand, skipping the Provider.
   */
  public static RecoveryStep1ViewModel newInstance(RequestCodeForRecoveryUseCase rcfruc) {
    return new RecoveryStep1ViewModel(rcfruc);
  }
}
