/*
 * Puts a ViewModelFactory into AddWishesFragment. The injector keeps one Provider, and each
 * injectMembers call asks it for a factory and stores the result in the fragment's
 * viewModelFactory field.
 */
package com.norlarex.app.ui.wishlists.createwishlist.addwishes;

import com.norlarex.app.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWishesFragment_MembersInjector implements MembersInjector<AddWishesFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;
    public AddWishesFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Returns a new injector around the given provider; each call makes a separate instance.
     */
    public static MembersInjector<AddWishesFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new AddWishesFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(AddWishesFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Assigns the package-visible field directly with no null check, so a null factory is kept and
     * a null fragment throws NullPointerException.
     */
    public static void injectViewModelFactory(AddWishesFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
