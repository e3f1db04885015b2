/*
 * Supplies SignInViewModel instances to dependency injection from nine Providers covering login,
 * profile fetch, token read, social registration, FCM token sending and storing, profile update,
 * initial-info sending and analytics. The constructor and create only store the Providers. Each
 * get() reads all nine in a fixed order and forwards the values to newInstance, which calls the
 * SignInViewModel constructor. Nothing is kept between calls, so each get() yields a new view
 * model and triggers nine fresh Provider lookups.
 */
package com.norlarex.app.ui.auth.signin;

import com.norlarex.app.analitics.AnalyticsProvider;
import com.norlarex.app.core.domain.usecases.auth.LoginUseCase;
import com.norlarex.app.core.domain.usecases.auth.RegistrationSocialUseCase;
import com.norlarex.app.core.domain.usecases.prefs.GetTokenUseCase;
import com.norlarex.app.core.domain.usecases.prefs.SetFBMessagingTokenUseCase;
import com.norlarex.app.core.domain.usecases.user.GetMyProfileUseCase;
import com.norlarex.app.core.domain.usecases.user.SendFCMTokenUseCase;
import com.norlarex.app.core.domain.usecases.user.SendInitialInfoUseCase;
import com.norlarex.app.core.domain.usecases.user.UpdateProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  private final Provider<GetTokenUseCase> getTokenUseCaseProvider;

  /**
   * Holds the RegistrationSocialUseCase Provider under the name loginSocialUseCaseProvider; its
   * value becomes the fourth constructor argument, rsuc.
   */
  private final Provider<RegistrationSocialUseCase> loginSocialUseCaseProvider;

  private final Provider<SendFCMTokenUseCase> sendFCMTokenUseCaseProvider;

  private final Provider<SetFBMessagingTokenUseCase> setFBMessagingTokenUseCaseProvider;

  private final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  /**
   * The SendInitialInfoUseCase Provider, stored as initProfileUseCaseProvider, supplies the eighth
   * argument, siiuc.
   */
  private final Provider<SendInitialInfoUseCase> initProfileUseCaseProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  public SignInViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<GetTokenUseCase> getTokenUseCaseProvider,
      Provider<RegistrationSocialUseCase> loginSocialUseCaseProvider,
      Provider<SendFCMTokenUseCase> sendFCMTokenUseCaseProvider,
      Provider<SetFBMessagingTokenUseCase> setFBMessagingTokenUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<SendInitialInfoUseCase> initProfileUseCaseProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
    this.getTokenUseCaseProvider = getTokenUseCaseProvider;
    this.loginSocialUseCaseProvider = loginSocialUseCaseProvider;
    this.sendFCMTokenUseCaseProvider = sendFCMTokenUseCaseProvider;
    this.setFBMessagingTokenUseCaseProvider = setFBMessagingTokenUseCaseProvider;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
    this.initProfileUseCaseProvider = initProfileUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SignInViewModel get() {
    // The nine get() calls are evaluated left to right before the constructor runs, in the order
    // luc, gmpuc, gtuc, rsuc, sfcmtuc, sfbmtuc, upuc, siiuc, analyticsProvider; an exception from
    // any Provider aborts construction and skips the Providers after it.
    return newInstance(loginUseCaseProvider.get(), getMyProfileUseCaseProvider.get(), getTokenUseCaseProvider.get(), loginSocialUseCaseProvider.get(), sendFCMTokenUseCaseProvider.get(), setFBMessagingTokenUseCaseProvider.get(), updateProfileUseCaseProvider.get(), initProfileUseCaseProvider.get(), analyticsProvider.get());
  }

  public static SignInViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<GetTokenUseCase> getTokenUseCaseProvider,
      Provider<RegistrationSocialUseCase> loginSocialUseCaseProvider,
      Provider<SendFCMTokenUseCase> sendFCMTokenUseCaseProvider,
      Provider<SetFBMessagingTokenUseCase> setFBMessagingTokenUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<SendInitialInfoUseCase> initProfileUseCaseProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    // Forwards the nine Providers to the constructor in the same order, with no other work.
    return new SignInViewModel_Factory(loginUseCaseProvider, getMyProfileUseCaseProvider, getTokenUseCaseProvider, loginSocialUseCaseProvider, sendFCMTokenUseCaseProvider, setFBMessagingTokenUseCaseProvider, updateProfileUseCaseProvider, initProfileUseCaseProvider, analyticsProvider);
  }

  /**
   * Builds the view model directly from values the caller already holds; the parameters must be
   * given in the same order as the constructor's.
   */
  public static SignInViewModel newInstance(LoginUseCase luc, GetMyProfileUseCase gmpuc,
      GetTokenUseCase gtuc, RegistrationSocialUseCase rsuc, SendFCMTokenUseCase sfcmtuc,
      SetFBMessagingTokenUseCase sfbmtuc, UpdateProfileUseCase upuc, SendInitialInfoUseCase siiuc,
      AnalyticsProvider analyticsProvider) {
    return new SignInViewModel(luc, gmpuc, gtuc, rsuc, sfcmtuc, sfbmtuc, upuc, siiuc, analyticsProvider);
  }
}
