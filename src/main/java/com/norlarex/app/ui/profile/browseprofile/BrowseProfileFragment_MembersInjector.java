/*
 * Injects the view model factory into a BrowseProfileFragment that already exists, following
 * Dagger's MembersInjector interface. The single provider field is set once in the constructor.
 * Each injectMembers call asks it for a ViewModelFactory and assigns that to the fragment's field
 * through the static injectViewModelFactory.
 */
package com.norlarex.app.ui.profile.browseprofile;

import com.norlarex.app.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowseProfileFragment_MembersInjector implements MembersInjector<BrowseProfileFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BrowseProfileFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BrowseProfileFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BrowseProfileFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BrowseProfileFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BrowseProfileFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
