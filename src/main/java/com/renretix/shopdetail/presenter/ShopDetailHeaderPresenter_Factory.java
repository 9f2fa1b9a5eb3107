/*
 * Supplies ShopDetailHeaderPresenter instances to a Dagger graph. Each instance is built with the
 * no-argument constructor, and its context wrapper field is then set through the members injector.
 */
package com.renretix.shopdetail.presenter;

import com.renretix.shopdetail.ShopDetailContextWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShopDetailHeaderPresenter_Factory implements Factory<ShopDetailHeaderPresenter> {
  private final Provider<ShopDetailContextWrapper> shopDetailContextWrapperProvider;

  public ShopDetailHeaderPresenter_Factory(
      Provider<ShopDetailContextWrapper> shopDetailContextWrapperProvider) {
    this.shopDetailContextWrapperProvider = shopDetailContextWrapperProvider;
  }

  @Override
  public ShopDetailHeaderPresenter get() {
    // The presenter is built first and only afterwards receives its wrapper, so the field is still
    // unset while the constructor runs and must not be used there.
    ShopDetailHeaderPresenter instance = newInstance();
    ShopDetailHeaderPresenter_MembersInjector.injectShopDetailContextWrapper(instance, shopDetailContextWrapperProvider.get());
    return instance;
  }

  public static ShopDetailHeaderPresenter_Factory create(
      Provider<ShopDetailContextWrapper> shopDetailContextWrapperProvider) {
    return new ShopDetailHeaderPresenter_Factory(shopDetailContextWrapperProvider);
  }

  public static ShopDetailHeaderPresenter newInstance() {
    return new ShopDetailHeaderPresenter();
  }
}
