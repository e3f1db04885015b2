/*
 * Supplies a WishImagesHelper by calling the module's no-argument provideWishImagesHelper on every
 * get. The factory has no other dependencies and keeps no cached instance.
 */
package com.norlarex.app.di.datahelper;

import com.norlarex.app.ui.wishlists.createwish.WishImagesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataHelperModule_ProvideWishImagesHelperFactory implements Factory<WishImagesHelper> {
  private final DataHelperModule module;

  public DataHelperModule_ProvideWishImagesHelperFactory(DataHelperModule module) {
    this.module = module;
  }

  @Override
  public WishImagesHelper get() {
    return provideWishImagesHelper(module);
  }

  public static DataHelperModule_ProvideWishImagesHelperFactory create(DataHelperModule module) {
    return new DataHelperModule_ProvideWishImagesHelperFactory(module);
  }

  public static WishImagesHelper provideWishImagesHelper(DataHelperModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a null cannot reach an
    // injected field through this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideWishImagesHelper());
  }
}
