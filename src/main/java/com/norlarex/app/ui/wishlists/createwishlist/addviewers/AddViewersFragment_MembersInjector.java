/*
 * Puts a ViewModelFactory into AddViewersFragment. The injector holds one Provider, and each
 * injectMembers call asks it for a factory and assigns the result to the fragment's
 * viewModelFactory field.
 */
package com.norlarex.app.ui.wishlists.createwishlist.addviewers;

import com.norlarex.app.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddViewersFragment_MembersInjector implements MembersInjector<AddViewersFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;
    public AddViewersFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Returns a new injector wrapping the given provider; no instance is reused.
     */
    public static MembersInjector<AddViewersFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new AddViewersFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(AddViewersFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Sets the package-visible field directly without a null check, so a null factory is stored as
     * is and a null fragment throws NullPointerException.
     */
    public static void injectViewModelFactory(AddViewersFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
