/*
 * Creates RecoveryStep2ViewModel objects from two Providers, one for RequestCodeForRecoveryUseCase
 * and one for SendConfirmCodeUseCase. get() reads both on every call and passes them to
 * newInstance, which calls the view model constructor, so each call returns a new view model.
 */
package com.norlarex.app.ui.auth.recovery.step2;

import com.norlarex.app.core.domain.usecases.auth.RequestCodeForRecoveryUseCase;
import com.norlarex.app.core.domain.usecases.auth.SendConfirmCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecoveryStep2ViewModel_Factory implements Factory<RecoveryStep2ViewModel> {
  private final Provider<RequestCodeForRecoveryUseCase> requestCodeForRecoveryUseCaseProvider;

  private final Provider<SendConfirmCodeUseCase> sendConfirmCodeUseCaseProvider;

  public RecoveryStep2ViewModel_Factory(
      Provider<RequestCodeForRecoveryUseCase> requestCodeForRecoveryUseCaseProvider,
      Provider<SendConfirmCodeUseCase> sendConfirmCodeUseCaseProvider) {
    this.requestCodeForRecoveryUseCaseProvider = requestCodeForRecoveryUseCaseProvider;
    this.sendConfirmCodeUseCaseProvider = sendConfirmCodeUseCaseProvider;
  }

  @Override
  public RecoveryStep2ViewModel get() {
    // The code-request Provider is read before the send-confirm-code Provider, matching the
    // constructor's parameter order; if the first throws, the second is never asked.
    return newInstance(requestCodeForRecoveryUseCaseProvider.get(), sendConfirmCodeUseCaseProvider.get());
  }

  public static RecoveryStep2ViewModel_Factory create(
      Provider<RequestCodeForRecoveryUseCase> requestCodeForRecoveryUseCaseProvider,
      Provider<SendConfirmCodeUseCase> sendConfirmCodeUseCaseProvider) {
    // Only forwards both Providers, in the same order, to the constructor.
    return new RecoveryStep2ViewModel_Factory(requestCodeForRecoveryUseCaseProvider, sendConfirmCodeUseCaseProvider);
  }

  public static RecoveryStep2ViewModel newInstance(RequestCodeForRecoveryUseCase rcfruc,
      SendConfirmCodeUseCase sccuc) {
    // Builds the view model straight from ready use cases, with no Provider involved.
    return new RecoveryStep2ViewModel(rcfruc, sccuc);
  }
}
