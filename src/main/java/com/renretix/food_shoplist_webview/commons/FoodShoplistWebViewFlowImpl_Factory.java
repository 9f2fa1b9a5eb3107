/*
 * Dagger factory that builds FoodShoplistWebViewFlowImpl from a ShoplistWebviewManager. get
 * resolves the stored manager provider on each call and passes the result to newInstance, which
 * invokes the constructor.
 */
package com.renretix.food_shoplist_webview.commons;

import com.renretix.food_shoplist_webview.businesslogic.managers.ShoplistWebviewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FoodShoplistWebViewFlowImpl_Factory implements Factory<FoodShoplistWebViewFlowImpl> {
  private final Provider<ShoplistWebviewManager> managerProvider;

  public FoodShoplistWebViewFlowImpl_Factory(Provider<ShoplistWebviewManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public FoodShoplistWebViewFlowImpl get() {
    return newInstance(managerProvider.get());
  }

  /**
   * Returns a new factory around the supplied provider on each call; no factory instance is cached
   * here.
   */
  public static FoodShoplistWebViewFlowImpl_Factory create(
      Provider<ShoplistWebviewManager> managerProvider) {
    return new FoodShoplistWebViewFlowImpl_Factory(managerProvider);
  }

  public static FoodShoplistWebViewFlowImpl newInstance(ShoplistWebviewManager manager) {
    return new FoodShoplistWebViewFlowImpl(manager);
  }
}
