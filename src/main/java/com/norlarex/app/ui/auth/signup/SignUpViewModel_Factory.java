/*
 * Builds SignUpViewModel instances from nine dependencies: profile lookup, registration, social
 * registration, token reading, profile update, initial-info sending, messaging-token sending and
 * storing, and analytics. The constructor, or the equivalent static create, only stores one
 * Provider per dependency, so nothing is resolved until get() runs. Each get() takes one value
 * from every Provider and passes them, in constructor-parameter order, to newInstance, which calls
 * the SignUpViewModel constructor. Callers that already hold the nine objects can call newInstance
 * directly and skip the Providers.
 */
package com.norlarex.app.ui.auth.signup;

import com.norlarex.app.analitics.AnalyticsProvider;
import com.norlarex.app.core.domain.usecases.auth.RegistrationSocialUseCase;
import com.norlarex.app.core.domain.usecases.auth.RegistrationUseCase;
import com.norlarex.app.core.domain.usecases.prefs.GetTokenUseCase;
import com.norlarex.app.core.domain.usecases.prefs.SetFBMessagingTokenUseCase;
import com.norlarex.app.core.domain.usecases.user.GetMyProfileUseCase;
import com.norlarex.app.core.domain.usecases.user.SendFCMTokenUseCase;
import com.norlarex.app.core.domain.usecases.user.SendInitialInfoUseCase;
import com.norlarex.app.core.domain.usecases.user.UpdateProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  /**
   * Providers are stored instead of values, so each dependency is only obtained when get() is
   * called, not when this factory is built.
   */
  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  private final Provider<RegistrationUseCase> registrationUseCaseProvider;

  private final Provider<GetTokenUseCase> getTokenUseCaseProvider;

  private final Provider<RegistrationSocialUseCase> registrationSocialUseCaseProvider;

  private final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  /**
   * Holds the SendInitialInfoUseCase supplier; its value becomes the sixth SignUpViewModel
   * argument, passed on as initProfileUseCase.
   */
  private final Provider<SendInitialInfoUseCase> initProfileUseCaseProvider;

  private final Provider<SendFCMTokenUseCase> sendFCMTokenUseCaseProvider;

  private final Provider<SetFBMessagingTokenUseCase> setFBMessagingTokenUseCaseProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  public SignUpViewModel_Factory(Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<GetTokenUseCase> getTokenUseCaseProvider,
      Provider<RegistrationSocialUseCase> registrationSocialUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<SendInitialInfoUseCase> initProfileUseCaseProvider,
      Provider<SendFCMTokenUseCase> sendFCMTokenUseCaseProvider,
      Provider<SetFBMessagingTokenUseCase> setFBMessagingTokenUseCaseProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
    this.registrationUseCaseProvider = registrationUseCaseProvider;
    this.getTokenUseCaseProvider = getTokenUseCaseProvider;
    this.registrationSocialUseCaseProvider = registrationSocialUseCaseProvider;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
    this.initProfileUseCaseProvider = initProfileUseCaseProvider;
    this.sendFCMTokenUseCaseProvider = sendFCMTokenUseCaseProvider;
    this.setFBMessagingTokenUseCaseProvider = setFBMessagingTokenUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Java evaluates these arguments left to right, so the Providers are asked in declaration
    // order. If one throws, the later ones are never asked and no view model is built. Every call
    // constructs a new SignUpViewModel, because nothing is cached here.
    return newInstance(getMyProfileUseCaseProvider.get(), registrationUseCaseProvider.get(), getTokenUseCaseProvider.get(), registrationSocialUseCaseProvider.get(), updateProfileUseCaseProvider.get(), initProfileUseCaseProvider.get(), sendFCMTokenUseCaseProvider.get(), setFBMessagingTokenUseCaseProvider.get(), analyticsProvider.get());
  }

  public static SignUpViewModel newInstance(
      GetMyProfileUseCase getMyProfileUseCase,
      RegistrationUseCase registrationUseCase,
      GetTokenUseCase getTokenUseCase,
      RegistrationSocialUseCase registrationSocialUseCase,
      UpdateProfileUseCase updateProfileUseCase,
      SendInitialInfoUseCase initProfileUseCase,
      SendFCMTokenUseCase sendFCMTokenUseCase,
      SetFBMessagingTokenUseCase setFBMessagingTokenUseCase,
      AnalyticsProvider analyticsProvider) {
    // The argument order must match the SignUpViewModel constructor's parameter order exactly.
    return new SignUpViewModel(getMyProfileUseCase, registrationUseCase, getTokenUseCase, registrationSocialUseCase, updateProfileUseCase, initProfileUseCase, sendFCMTokenUseCase, setFBMessagingTokenUseCase, analyticsProvider);
  }

  /**
   * Does the same as the public constructor, offered as a static entry point that returns the
   * concrete factory type.
   */
  public static SignUpViewModel_Factory create(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<GetTokenUseCase> getTokenUseCaseProvider,
      Provider<RegistrationSocialUseCase> registrationSocialUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<SendInitialInfoUseCase> initProfileUseCaseProvider,
      Provider<SendFCMTokenUseCase> sendFCMTokenUseCaseProvider,
      Provider<SetFBMessagingTokenUseCase> setFBMessagingTokenUseCaseProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    return new SignUpViewModel_Factory(getMyProfileUseCaseProvider, registrationUseCaseProvider, getTokenUseCaseProvider, registrationSocialUseCaseProvider, updateProfileUseCaseProvider, initProfileUseCaseProvider, sendFCMTokenUseCaseProvider, setFBMessagingTokenUseCaseProvider, analyticsProvider);
  }
}
