/*
 * Produces product detail presenters for injection. get() builds one with the no-argument
 * constructor and then sets its shopDetailContextWrapper field from the provider through the
 * members injector, so that field is unset while the constructor runs. Every get() call creates a
 * new presenter, and the factory caches nothing.
 */
package com.renretix.productdetail;

import com.renretix.shopdetail.ShopDetailContextWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductDetailPresenter_Factory implements Factory<ProductDetailPresenter> {
  private final Provider<ShopDetailContextWrapper> shopDetailContextWrapperProvider;

  public ProductDetailPresenter_Factory(
      Provider<ShopDetailContextWrapper> shopDetailContextWrapperProvider) {
    this.shopDetailContextWrapperProvider = shopDetailContextWrapperProvider;
  }

  @Override
  public ProductDetailPresenter get() {
    ProductDetailPresenter instance = newInstance();
    ProductDetailPresenter_MembersInjector.injectShopDetailContextWrapper(instance, shopDetailContextWrapperProvider.get());
    return instance;
  }

  public static ProductDetailPresenter_Factory create(
      Provider<ShopDetailContextWrapper> shopDetailContextWrapperProvider) {
    return new ProductDetailPresenter_Factory(shopDetailContextWrapperProvider);
  }

  /**
   * Skips field injection, leaving shopDetailContextWrapper unset.
   */
  public static ProductDetailPresenter newInstance() {
    return new ProductDetailPresenter();
  }
}
