/*
 * Injects a ViewModelFactory into BrowseWishFragment: the stored Provider is queried in
 * injectMembers, and the result is assigned to the fragment's viewModelFactory field through
 * injectViewModelFactory.
 */
package com.norlarex.app.ui.wishlists.browsewish;

import com.norlarex.app.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowseWishFragment_MembersInjector implements MembersInjector<BrowseWishFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BrowseWishFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BrowseWishFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BrowseWishFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BrowseWishFragment instance) {
    // The fragment already exists when this runs; the field is filled after construction, so
    // viewModelFactory stays unset until injectMembers is called.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BrowseWishFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
