/*
 * Builds a FaqViewModel.Factory and passes it the GetFaqUseCase provider itself, not a resolved
 * use case.
 */
package com.norlarex.app.feature.faq;

import com.norlarex.app.core.domain.usecases.service.GetFaqUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FaqViewModel_Factory_Factory implements Factory<FaqViewModel.Factory> {
  private final Provider<GetFaqUseCase> getFaqUseCaseProvider;

  public FaqViewModel_Factory_Factory(Provider<GetFaqUseCase> getFaqUseCaseProvider) {
    this.getFaqUseCaseProvider = getFaqUseCaseProvider;
  }

  @Override
  public FaqViewModel.Factory get() {
    // Unlike the other factories here, get does not call the provider. The use case is resolved
    // only if and when FaqViewModel.Factory calls get on the provider it holds.
    return newInstance(getFaqUseCaseProvider);
  }

  public static FaqViewModel_Factory_Factory create(Provider<GetFaqUseCase> getFaqUseCaseProvider) {
    return new FaqViewModel_Factory_Factory(getFaqUseCaseProvider);
  }

  public static FaqViewModel.Factory newInstance(Provider<GetFaqUseCase> getFaqUseCase) {
    return new FaqViewModel.Factory(getFaqUseCase);
  }
}
