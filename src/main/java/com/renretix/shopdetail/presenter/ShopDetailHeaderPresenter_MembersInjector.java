/*
 * Sets the context wrapper field on an existing ShopDetailHeaderPresenter. This happens either
 * from a held provider via injectMembers, or directly through the static
 * injectShopDetailContextWrapper, which the presenter's factory also calls.
 */
package com.renretix.shopdetail.presenter;

import com.renretix.shopdetail.ShopDetailContextWrapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ShopDetailHeaderPresenter_MembersInjector implements MembersInjector<ShopDetailHeaderPresenter> {
  private final Provider<ShopDetailContextWrapper> shopDetailContextWrapperProvider;

  public ShopDetailHeaderPresenter_MembersInjector(
      Provider<ShopDetailContextWrapper> shopDetailContextWrapperProvider) {
    this.shopDetailContextWrapperProvider = shopDetailContextWrapperProvider;
  }

  @Override
  public void injectMembers(ShopDetailHeaderPresenter instance) {
    // A fresh value is taken from the provider on each call.
    injectShopDetailContextWrapper(instance, shopDetailContextWrapperProvider.get());
  }

  public static MembersInjector<ShopDetailHeaderPresenter> create(
      Provider<ShopDetailContextWrapper> shopDetailContextWrapperProvider) {
    return new ShopDetailHeaderPresenter_MembersInjector(shopDetailContextWrapperProvider);
  }

  @InjectedFieldSignature("com.renretix.shopdetail.presenter.ShopDetailHeaderPresenter.shopDetailContextWrapper")
  public static void injectShopDetailContextWrapper(ShopDetailHeaderPresenter instance,
      ShopDetailContextWrapper shopDetailContextWrapper) {
    // Writes the field directly, so the field must stay accessible from this package; any value it
    // already holds is overwritten.
    instance.shopDetailContextWrapper = shopDetailContextWrapper;
  }
}
