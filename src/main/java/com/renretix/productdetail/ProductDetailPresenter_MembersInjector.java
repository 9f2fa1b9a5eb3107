/*
 * Assigns the presenter's shopDetailContextWrapper field. injectMembers uses it for existing
 * instances, and the factory calls the static helper right after construction. Every injectMembers
 * call fetches a new value from the provider, so whether presenters share a wrapper depends on the
 * provider's scope.
 */
package com.renretix.productdetail;

import com.renretix.shopdetail.ShopDetailContextWrapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductDetailPresenter_MembersInjector implements MembersInjector<ProductDetailPresenter> {
  private final Provider<ShopDetailContextWrapper> shopDetailContextWrapperProvider;

  public ProductDetailPresenter_MembersInjector(
      Provider<ShopDetailContextWrapper> shopDetailContextWrapperProvider) {
    this.shopDetailContextWrapperProvider = shopDetailContextWrapperProvider;
  }

  public static MembersInjector<ProductDetailPresenter> create(
      Provider<ShopDetailContextWrapper> shopDetailContextWrapperProvider) {
    return new ProductDetailPresenter_MembersInjector(shopDetailContextWrapperProvider);
  }

  @Override
  public void injectMembers(ProductDetailPresenter instance) {
    // Injects the single field this injector manages.
    injectShopDetailContextWrapper(instance, shopDetailContextWrapperProvider.get());
  }

  /**
   * A direct field write, which needs the field to be visible from this package.
   */
  @InjectedFieldSignature("com.renretix.productdetail.ProductDetailPresenter.shopDetailContextWrapper")
  public static void injectShopDetailContextWrapper(ProductDetailPresenter instance,
      ShopDetailContextWrapper shopDetailContextWrapper) {
    instance.shopDetailContextWrapper = shopDetailContextWrapper;
  }
}
