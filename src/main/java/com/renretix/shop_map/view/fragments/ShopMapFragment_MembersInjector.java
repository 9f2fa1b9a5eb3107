/*
 * Fills the one injectable field of a ShopMapFragment. Each injectMembers call pulls a value from
 * the stored ImageUrlProvider provider and writes it straight into the fragment's imageUrlProvider
 * field. The static setter lets other injection code assign that field without building an
 * injector.
 */
package com.renretix.shop_map.view.fragments;

import com.renretix.servicecore.internal.providers.ImageUrlProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopMapFragment_MembersInjector implements MembersInjector<ShopMapFragment> {
  private final Provider<ImageUrlProvider> imageUrlProvider;

  public ShopMapFragment_MembersInjector(Provider<ImageUrlProvider> imageUrlProvider) {
    this.imageUrlProvider = imageUrlProvider;
  }

  public static MembersInjector<ShopMapFragment> create(
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new ShopMapFragment_MembersInjector(imageUrlProvider);
  }

  @Override
  public void injectMembers(ShopMapFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one
    // ImageUrlProvider depends on how that binding is scoped.
    injectImageUrlProvider(instance, imageUrlProvider.get());
  }

  @InjectedFieldSignature("com.renretix.shop_map.view.fragments.ShopMapFragment.imageUrlProvider")
  public static void injectImageUrlProvider(ShopMapFragment instance,
      ImageUrlProvider imageUrlProvider) {
    instance.imageUrlProvider = imageUrlProvider;
  }
}
