/*
 * Builds ProvideProfileViewModel instances from six use-case providers that are held from
 * construction on. get() pulls one value from every provider and forwards them to newInstance,
 * which calls the view model constructor. create is a static shorthand for the constructor, and
 * newInstance can be used alone when the use cases are already in hand. Nothing is cached here, so
 * each get() produces a new view model.
 */
package com.norlarex.app.ui.profile.provide;

import com.norlarex.app.core.domain.usecases.prefs.LogoutUseCase;
import com.norlarex.app.core.domain.usecases.upload.UploadAvatarUseCase;
import com.norlarex.app.core.domain.usecases.user.GetMyProfileUseCase;
import com.norlarex.app.core.domain.usecases.user.SendFCMTokenUseCase;
import com.norlarex.app.core.domain.usecases.user.SendInitialInfoUseCase;
import com.norlarex.app.core.domain.usecases.user.UpdateProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideProfileViewModel_Factory implements Factory<ProvideProfileViewModel> {
  /**
   * There is one provider per constructor argument of ProvideProfileViewModel. The fields are
   * final and set once, so the set of dependencies is fixed when the factory is built.
   */
  private final Provider<UploadAvatarUseCase> uploadAvatarUseCaseProvider;

  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  private final Provider<SendInitialInfoUseCase> sendInitialInfoUseCaseProvider;

  private final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<SendFCMTokenUseCase> sendFCMTokenUseCaseProvider;

  public ProvideProfileViewModel_Factory(
      Provider<UploadAvatarUseCase> uploadAvatarUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<SendInitialInfoUseCase> sendInitialInfoUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<SendFCMTokenUseCase> sendFCMTokenUseCaseProvider) {
    this.uploadAvatarUseCaseProvider = uploadAvatarUseCaseProvider;
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
    this.sendInitialInfoUseCaseProvider = sendInitialInfoUseCaseProvider;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.sendFCMTokenUseCaseProvider = sendFCMTokenUseCaseProvider;
  }

  @Override
  public ProvideProfileViewModel get() {
    // Providers are read left to right in the same order as the view model's constructor
    // parameters. Whether two get() calls share a use case depends on how each provider is bound,
    // not on this class.
    return newInstance(uploadAvatarUseCaseProvider.get(), getMyProfileUseCaseProvider.get(), sendInitialInfoUseCaseProvider.get(), updateProfileUseCaseProvider.get(), logoutUseCaseProvider.get(), sendFCMTokenUseCaseProvider.get());
  }

  public static ProvideProfileViewModel_Factory create(
      Provider<UploadAvatarUseCase> uploadAvatarUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<SendInitialInfoUseCase> sendInitialInfoUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<SendFCMTokenUseCase> sendFCMTokenUseCaseProvider) {
    return new ProvideProfileViewModel_Factory(uploadAvatarUseCaseProvider, getMyProfileUseCaseProvider, sendInitialInfoUseCaseProvider, updateProfileUseCaseProvider, logoutUseCaseProvider, sendFCMTokenUseCaseProvider);
  }

  /**
   * Passes its six arguments straight to the constructor without checks, so null handling is
   * whatever ProvideProfileViewModel does.
   */
  public static ProvideProfileViewModel newInstance(UploadAvatarUseCase uploadAvatarUseCase,
      GetMyProfileUseCase getMyProfileUseCase, SendInitialInfoUseCase sendInitialInfoUseCase,
      UpdateProfileUseCase updateProfileUseCase, LogoutUseCase logoutUseCase,
      SendFCMTokenUseCase sendFCMTokenUseCase) {
    return new ProvideProfileViewModel(uploadAvatarUseCase, getMyProfileUseCase, sendInitialInfoUseCase, updateProfileUseCase, logoutUseCase, sendFCMTokenUseCase);
  }
}
