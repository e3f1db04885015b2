/*
 * Builds the FAQ feature's injector from a required FaqDeps. The builder rejects a null deps and
 * refuses to build without one. The component then wires a provider that reads GetFaqUseCase from
 * the deps into the FaqViewModel.Factory factory, and inject gives a FaqFragment a lazy handle to
 * it. Nothing is cached at component level, so each fragment injection gets its own Lazy and its
 * own factory instance.
 */
package com.norlarex.app.feature.faq.di;

import com.norlarex.app.core.domain.usecases.service.GetFaqUseCase;
import com.norlarex.app.feature.faq.FaqFragment;
import com.norlarex.app.feature.faq.FaqFragment_MembersInjector;
import com.norlarex.app.feature.faq.FaqViewModel;
import com.norlarex.app.feature.faq.FaqViewModel_Factory_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerFaqComponent {
  private DaggerFaqComponent() {
  }

  public static FaqComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements FaqComponent.Builder {
    private FaqDeps faqDeps;

    @Override
    public Builder deps(FaqDeps faqDeps) {
      this.faqDeps = Preconditions.checkNotNull(faqDeps);
      return this;
    }

    @Override
    public FaqComponent build() {
      // build fails here if deps was never called; deps itself already rejects null.
      Preconditions.checkBuilderRequirement(faqDeps, FaqDeps.class);
      return new FaqComponentImpl(faqDeps);
    }
  }

  private static final class FaqComponentImpl implements FaqComponent {
    private final FaqComponentImpl faqComponentImpl = this;

    private Provider<GetFaqUseCase> getGetFaqUseCaseProvider;

    private Provider<FaqViewModel.Factory> factoryProvider;

    private FaqComponentImpl(FaqDeps faqDeps) {

      initialize(faqDeps);
    }

    /**
     * The use case provider must exist before it is passed to FaqViewModel_Factory_Factory.create,
     * which stores whatever provider it is given.
     */
    private void initialize(final FaqDeps faqDeps) {
      this.getGetFaqUseCaseProvider = new GetGetFaqUseCaseProvider(faqDeps);
      this.factoryProvider = FaqViewModel_Factory_Factory.create(getGetFaqUseCaseProvider);
    }

    @Override
    public void inject(FaqFragment faqFragment) {
      injectFaqFragment(faqFragment);
    }

    private FaqFragment injectFaqFragment(FaqFragment instance) {
      FaqFragment_MembersInjector.injectFaqViewModelFactory(instance, DoubleCheck.lazy(factoryProvider));
      return instance;
    }

    private static final class GetGetFaqUseCaseProvider implements Provider<GetFaqUseCase> {
      private final FaqDeps faqDeps;

      GetGetFaqUseCaseProvider(FaqDeps faqDeps) {
        this.faqDeps = faqDeps;
      }

      @Override
      public GetFaqUseCase get() {
        // The deps are read on every get, not once. A null from them fails here with a
        // component-specific error.
        return Preconditions.checkNotNullFromComponent(faqDeps.getGetFaqUseCase());
      }
    }
  }
}
