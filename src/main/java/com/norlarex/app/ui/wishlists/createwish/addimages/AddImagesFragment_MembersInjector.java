/*
 * Puts a ViewModelFactory into AddImagesFragment. The injector keeps one Provider, and each
 * injectMembers call asks it for a factory and writes the result into the fragment's
 * viewModelFactory field.
 */
package com.norlarex.app.ui.wishlists.createwish.addimages;

import com.norlarex.app.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddImagesFragment_MembersInjector implements MembersInjector<AddImagesFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;
    public AddImagesFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Returns a new injector wrapping the given provider, so no injector instance is shared
     * between calls.
     */
    public static MembersInjector<AddImagesFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new AddImagesFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(AddImagesFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Assigns straight to the fragment's package-visible field with no null check, so a null
     * factory is stored as given and a null instance throws NullPointerException.
     */
    public static void injectViewModelFactory(AddImagesFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
