/*
 * Builds AddImagesViewModel objects. get() pulls a WishImagesHelper from the stored provider and
 * hands it to newInstance, which calls the view model constructor.
 */
package com.norlarex.app.ui.wishlists.createwish.addimages;

import com.norlarex.app.ui.wishlists.createwish.WishImagesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddImagesViewModel_Factory implements Factory<AddImagesViewModel> {
    private final Provider<WishImagesHelper> wishImagesHelperProvider;
    public AddImagesViewModel_Factory(Provider<WishImagesHelper> wishImagesHelperProvider) {
        this.wishImagesHelperProvider = wishImagesHelperProvider;

    }

    @Override
    public AddImagesViewModel get() {
        // Builds a new view model on every call; whether the helper is also new depends on how its
        // provider is bound.
        return newInstance(wishImagesHelperProvider.get());
    }

    public static AddImagesViewModel_Factory create(Provider<WishImagesHelper> wishImagesHelperProvider) {
        return new AddImagesViewModel_Factory(wishImagesHelperProvider);
    }

    /**
     * Lets a caller that already holds a helper build the view model without going through a
     * provider.
     */
    public static AddImagesViewModel newInstance(WishImagesHelper wishImagesHelper) {
        return new AddImagesViewModel(wishImagesHelper);
    }
}
