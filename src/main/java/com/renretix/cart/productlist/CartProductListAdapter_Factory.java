/*
 * Dagger factory for the adapter: create() returns one shared factory, held lazily by
 * InstanceHolder, while get() and newInstance() build a new adapter on every call.
 */
package com.renretix.cart.productlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartProductListAdapter_Factory implements Factory<CartProductListAdapter> {
  @Override
  public CartProductListAdapter get() {
    return newInstance();
  }

  public static CartProductListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CartProductListAdapter newInstance() {
    return new CartProductListAdapter();
  }

  private static final class InstanceHolder {
    private static final CartProductListAdapter_Factory INSTANCE = new CartProductListAdapter_Factory();
  }
}
