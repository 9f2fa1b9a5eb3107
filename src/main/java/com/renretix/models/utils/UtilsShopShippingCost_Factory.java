/*
 * A Dagger factory that builds UtilsShopShippingCost from a CurrentState. It keeps a Provider and
 * calls it on every get call, so each new object receives whatever CurrentState the provider
 * returns at that moment. newInstance lets a caller pass a CurrentState directly.
 */
package com.renretix.models.utils;

import com.renretix.models.models.shopping.CurrentState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UtilsShopShippingCost_Factory implements Factory<UtilsShopShippingCost> {
  private final Provider<CurrentState> currentStateProvider;

  public UtilsShopShippingCost_Factory(Provider<CurrentState> currentStateProvider) {
    this.currentStateProvider = currentStateProvider;
  }

  @Override
  public UtilsShopShippingCost get() {
    return newInstance(currentStateProvider.get());
  }

  public static UtilsShopShippingCost_Factory create(Provider<CurrentState> currentStateProvider) {
    return new UtilsShopShippingCost_Factory(currentStateProvider);
  }

  public static UtilsShopShippingCost newInstance(CurrentState currentState) {
    return new UtilsShopShippingCost(currentState);
  }
}
