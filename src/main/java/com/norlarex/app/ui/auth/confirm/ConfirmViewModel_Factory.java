/*
 * Builds ConfirmViewModel instances for dependency injection. The constructor, or create, only
 * stores four Providers: profile fetch, email-confirmation code request, logout and analytics.
 * Each get() pulls one value from every Provider and passes them, in the constructor's parameter
 * order, to newInstance, which calls the ConfirmViewModel constructor. Nothing is cached here, so
 * every get() yields a new view model built from whatever the Providers return at that moment.
 */
package com.norlarex.app.ui.auth.confirm;

import com.norlarex.app.analitics.AnalyticsProvider;
import com.norlarex.app.core.domain.usecases.auth.RequestCodeForEmailConfirmationUseCase;
import com.norlarex.app.core.domain.usecases.prefs.LogoutUseCase;
import com.norlarex.app.core.domain.usecases.user.GetMyProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmViewModel_Factory implements Factory<ConfirmViewModel> {
  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  private final Provider<RequestCodeForEmailConfirmationUseCase> requestCodeForEmailConfirmationUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  public ConfirmViewModel_Factory(Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<RequestCodeForEmailConfirmationUseCase> requestCodeForEmailConfirmationUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
    this.requestCodeForEmailConfirmationUseCaseProvider = requestCodeForEmailConfirmationUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ConfirmViewModel get() {
    // The four get() calls are evaluated left to right before the constructor runs, so an
    // exception from one Provider skips the Providers after it and no view model is built.
    return newInstance(getMyProfileUseCaseProvider.get(), requestCodeForEmailConfirmationUseCaseProvider.get(), logoutUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point that only forwards the four Providers to the constructor.
   */
  public static ConfirmViewModel_Factory create(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<RequestCodeForEmailConfirmationUseCase> requestCodeForEmailConfirmationUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    return new ConfirmViewModel_Factory(getMyProfileUseCaseProvider, requestCodeForEmailConfirmationUseCaseProvider, logoutUseCaseProvider, analyticsProvider);
  }

  /**
   * Builds a ConfirmViewModel from values the caller already holds, bypassing the Providers.
   */
  public static ConfirmViewModel newInstance(GetMyProfileUseCase gmpuc,
      RequestCodeForEmailConfirmationUseCase rcfecuc, LogoutUseCase luc,
      AnalyticsProvider analyticsProvider) {
    return new ConfirmViewModel(gmpuc, rcfecuc, luc, analyticsProvider);
  }
}
