/*
 * Injects a ViewModelFactory into a BrowseOtherProfileFragment. On each call, injectMembers takes
 * one factory from the held provider and passes it to injectViewModelFactory, which assigns the
 * fragment's viewModelFactory field.
 */
package com.norlarex.app.ui.profile.otherprofile;

import com.norlarex.app.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowseOtherProfileFragment_MembersInjector implements MembersInjector<BrowseOtherProfileFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BrowseOtherProfileFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BrowseOtherProfileFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BrowseOtherProfileFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BrowseOtherProfileFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The assignment is a plain field write, so the fragment's field must be reachable from this
   * package. Any earlier value, including one set by hand, is replaced.
   */
  public static void injectViewModelFactory(BrowseOtherProfileFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
