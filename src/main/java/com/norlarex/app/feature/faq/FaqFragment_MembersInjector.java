/*
 * Fills the faqViewModelFactory field of a FaqFragment with a lazy handle instead of a built
 * instance. The FaqViewModel.Factory is only created when the fragment first asks for it.
 */
package com.norlarex.app.feature.faq;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FaqFragment_MembersInjector implements MembersInjector<FaqFragment> {
  private final Provider<FaqViewModel.Factory> faqViewModelFactoryProvider;

  public FaqFragment_MembersInjector(Provider<FaqViewModel.Factory> faqViewModelFactoryProvider) {
    this.faqViewModelFactoryProvider = faqViewModelFactoryProvider;
  }

  public static MembersInjector<FaqFragment> create(
      Provider<FaqViewModel.Factory> faqViewModelFactoryProvider) {
    return new FaqFragment_MembersInjector(faqViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FaqFragment instance) {
    // DoubleCheck.lazy makes the first get build the factory, and later gets on the same Lazy
    // return that same object. Each injectMembers call makes a fresh Lazy.
    injectFaqViewModelFactory(instance, DoubleCheck.lazy(faqViewModelFactoryProvider));
  }

  public static void injectFaqViewModelFactory(FaqFragment instance,
      Lazy<FaqViewModel.Factory> faqViewModelFactory) {
    instance.faqViewModelFactory = faqViewModelFactory;
  }
}
