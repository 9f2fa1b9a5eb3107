/*
 * Dagger Factory for CartServiceEnabler: create returns one shared factory, while get and
 * newInstance build a new CartServiceEnabler on every call.
 */
package com.renretix.cart.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartServiceEnabler_Factory implements Factory<CartServiceEnabler> {
  @Override
  public CartServiceEnabler get() {
    return newInstance();
  }

  public static CartServiceEnabler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CartServiceEnabler newInstance() {
    return new CartServiceEnabler();
  }

  // Holder class defers building the shared factory until create first touches it.
  private static final class InstanceHolder {
    private static final CartServiceEnabler_Factory INSTANCE = new CartServiceEnabler_Factory();
  }
}
