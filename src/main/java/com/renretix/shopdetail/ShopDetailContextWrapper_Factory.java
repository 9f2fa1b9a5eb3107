/*
 * Creates ShopDetailContextWrapper objects through its no-argument constructor. Because the
 * wrapper has no dependencies, the factory keeps no state. create therefore hands back one shared
 * factory, while get still builds a new wrapper on every call.
 */
package com.renretix.shopdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopDetailContextWrapper_Factory implements Factory<ShopDetailContextWrapper> {
  @Override
  public ShopDetailContextWrapper get() {
    return newInstance();
  }

  public static ShopDetailContextWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShopDetailContextWrapper newInstance() {
    return new ShopDetailContextWrapper();
  }

  @SuppressWarnings("ClassNameSameAsAncestorName")
  private static final class InstanceHolder {
    private static final ShopDetailContextWrapper_Factory INSTANCE = new ShopDetailContextWrapper_Factory();
  }
}
