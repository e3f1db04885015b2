/*
 * Builds FeedbackViewModel objects for Dagger from three use-case providers: GetMyProfileUseCase,
 * SendFeedbackUseCase and GetFeedbackTitlesUseCase. The constructor and create() store the
 * providers without resolving them. get() asks each one for an instance and passes all three to
 * newInstance, which calls the view model constructor.
 */
package com.norlarex.app.ui.profile.feedback;

import com.norlarex.app.core.domain.usecases.service.GetFeedbackTitlesUseCase;
import com.norlarex.app.core.domain.usecases.service.SendFeedbackUseCase;
import com.norlarex.app.core.domain.usecases.user.GetMyProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  private final Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

  private final Provider<GetFeedbackTitlesUseCase> getFeedbackTitlesUseCaseProvider;

  public FeedbackViewModel_Factory(Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider,
      Provider<GetFeedbackTitlesUseCase> getFeedbackTitlesUseCaseProvider) {
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
    this.sendFeedbackUseCaseProvider = sendFeedbackUseCaseProvider;
    this.getFeedbackTitlesUseCaseProvider = getFeedbackTitlesUseCaseProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Each time get() runs, the providers are resolved left to right (profile, then send, then
    // titles), and every call yields a new view model.
    return newInstance(getMyProfileUseCaseProvider.get(), sendFeedbackUseCaseProvider.get(), getFeedbackTitlesUseCaseProvider.get());
  }

  public static FeedbackViewModel_Factory create(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider,
      Provider<GetFeedbackTitlesUseCase> getFeedbackTitlesUseCaseProvider) {
    return new FeedbackViewModel_Factory(getMyProfileUseCaseProvider, sendFeedbackUseCaseProvider, getFeedbackTitlesUseCaseProvider);
  }

  /**
   * Static path for callers that already hold all three use cases; it skips the providers entirely
   * and passes the arguments through in the same order.
   */
  public static FeedbackViewModel newInstance(GetMyProfileUseCase getMyProfileUseCase,
      SendFeedbackUseCase sendFeedbackUseCase, GetFeedbackTitlesUseCase getFeedbackTitlesUseCase) {
    return new FeedbackViewModel(getMyProfileUseCase, sendFeedbackUseCase, getFeedbackTitlesUseCase);
  }
}
