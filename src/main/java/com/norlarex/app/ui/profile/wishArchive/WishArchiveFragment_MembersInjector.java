/*
 * Assigns a WishArchiveFragment's viewModelFactory from a stored Provider. injectMembers fetches
 * the value and delegates to the static injectViewModelFactory, which does the field write and can
 * be used on its own.
 */
package com.norlarex.app.ui.profile.wishArchive;

import com.norlarex.app.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WishArchiveFragment_MembersInjector implements MembersInjector<WishArchiveFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public WishArchiveFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WishArchiveFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new WishArchiveFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WishArchiveFragment instance) {
    // The provider is consulted on each call, so a second injection overwrites the field with the
    // provider's new result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WishArchiveFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
