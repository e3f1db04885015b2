/*
 * Puts a ViewModelFactory into WishListFragment. Each injectMembers call asks the stored Provider
 * for a factory and writes it into the fragment's viewModelFactory field.
 */
package com.norlarex.app.ui.wishlists.root;

import com.norlarex.app.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WishListFragment_MembersInjector implements MembersInjector<WishListFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;
    public WishListFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Returns a new injector wrapping the given provider; no instance is reused.
     */
    public static MembersInjector<WishListFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new WishListFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(WishListFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Sets the package-visible field directly with no null check, so a null factory is stored and
     * a null fragment throws NullPointerException.
     */
    public static void injectViewModelFactory(WishListFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
