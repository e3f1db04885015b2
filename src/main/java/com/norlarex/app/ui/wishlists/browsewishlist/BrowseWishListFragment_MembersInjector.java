/*
 * Gives a BrowseWishListFragment its ViewModelFactory by writing the fragment's viewModelFactory
 * field directly, following Dagger's MembersInjector contract. injectMembers takes a factory from
 * the stored provider and hands it to the static injectViewModelFactory, which does the
 * assignment.
 */
package com.norlarex.app.ui.wishlists.browsewishlist;

import com.norlarex.app.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowseWishListFragment_MembersInjector implements MembersInjector<BrowseWishListFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BrowseWishListFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BrowseWishListFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BrowseWishListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BrowseWishListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BrowseWishListFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a plain field write, so viewModelFactory cannot be private. A later call replaces
    // any value the instance already holds.
    instance.viewModelFactory = viewModelFactory;
  }
}
