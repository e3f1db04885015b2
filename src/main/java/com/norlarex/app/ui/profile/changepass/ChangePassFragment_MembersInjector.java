/*
 * Sets the view model factory on a ChangePassFragment instance via Dagger's MembersInjector.
 * injectMembers fetches one ViewModelFactory from the provider stored at construction and passes
 * it to the static setter. The setter overwrites the fragment's field, so injecting the same
 * fragment twice replaces the earlier factory.
 */
package com.norlarex.app.ui.profile.changepass;

import com.norlarex.app.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePassFragment_MembersInjector implements MembersInjector<ChangePassFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ChangePassFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChangePassFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ChangePassFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangePassFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ChangePassFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
