/*
 * Puts a ViewModelFactory into CreateWishListFragment. The injector keeps one Provider, and each
 * injectMembers call asks it for a factory and stores the result in the fragment's
 * viewModelFactory field.
 */
package com.norlarex.app.ui.wishlists.createwishlist;

import com.norlarex.app.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateWishListFragment_MembersInjector implements MembersInjector<CreateWishListFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;
    public CreateWishListFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Returns a new injector around the given provider; each call makes a separate instance.
     */
    public static MembersInjector<CreateWishListFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new CreateWishListFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(CreateWishListFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Writes the package-visible field directly without checking for null, so a null factory is
     * stored and a null fragment throws NullPointerException.
     */
    public static void injectViewModelFactory(CreateWishListFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
