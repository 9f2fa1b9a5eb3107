/*
 * Injection factory for Shop: create returns one lazily built shared factory, and get and
 * newInstance each construct a new Shop.
 */
package com.renretix.models.models.shopping;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class Shop_Factory implements Factory<Shop> {
  public static Shop_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Shop newInstance() {
    return new Shop();
  }

  @Override
  public Shop get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final Shop_Factory INSTANCE = new Shop_Factory();
  }
}
