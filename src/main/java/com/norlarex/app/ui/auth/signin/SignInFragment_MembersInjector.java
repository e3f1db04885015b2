/*
 * Injects a ViewModelFactory into SignInFragment: injectMembers takes one value from the stored
 * Provider per call and writes it through the static injectViewModelFactory.
 */
package com.norlarex.app.ui.auth.signin;

import com.norlarex.app.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SignInFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SignInFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SignInFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    // The Provider is asked at injection time, so the factory the fragment gets is the one current
    // at that call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SignInFragment instance,
      ViewModelFactory viewModelFactory) {
    // Unchecked field write; repeating it replaces the earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
