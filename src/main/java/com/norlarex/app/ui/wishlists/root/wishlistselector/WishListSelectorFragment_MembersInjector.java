/*
 * Injects the ViewModelFactory into WishListSelectorFragment. create wraps a provider, and
 * injectMembers takes one factory from it. The factory is assigned through the static
 * injectViewModelFactory, which can also be called with a factory already in hand.
 */
package com.norlarex.app.ui.wishlists.root.wishlistselector;

import com.norlarex.app.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets WishListSelectorFragment's viewModelFactory by direct field assignment, so that field must stay
 * non-private and the fragment must stay in this package.
 */
public final class WishListSelectorFragment_MembersInjector implements MembersInjector<WishListSelectorFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;
    public WishListSelectorFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<WishListSelectorFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new WishListSelectorFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(WishListSelectorFragment instance) {
        // The provider is asked on every injection; whether that gives a new factory depends on
        // how it is bound.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(WishListSelectorFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
