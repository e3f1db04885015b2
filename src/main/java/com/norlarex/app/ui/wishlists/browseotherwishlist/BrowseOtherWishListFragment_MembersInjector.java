/*
 * Sets the viewModelFactory field of a BrowseOtherWishListFragment: create or the constructor
 * stores a Provider, and injectMembers resolves it once per call and routes the value through the
 * static injectViewModelFactory.
 */
package com.norlarex.app.ui.wishlists.browseotherwishlist;

import com.norlarex.app.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowseOtherWishListFragment_MembersInjector implements MembersInjector<BrowseOtherWishListFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BrowseOtherWishListFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BrowseOtherWishListFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BrowseOtherWishListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BrowseOtherWishListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory has to stay accessible from this package;
   * there is no null check, and a null factory is stored as is.
   */
  public static void injectViewModelFactory(BrowseOtherWishListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
