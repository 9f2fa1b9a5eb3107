/*
 * Supplies ShopCounterRenderer to Dagger: no dependencies, a new renderer from each get() via
 * newInstance(), and a single factory instance from create().
 */
package com.renretix.shoplist.cells.shopcounter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ShopCounterRenderer_Factory implements Factory<ShopCounterRenderer> {
  @Override
  public ShopCounterRenderer get() {
    return newInstance();
  }

  public static ShopCounterRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShopCounterRenderer newInstance() {
    return new ShopCounterRenderer();
  }

  // Created once, when create() first touches this class.
  private static final class InstanceHolder {
    private static final ShopCounterRenderer_Factory INSTANCE = new ShopCounterRenderer_Factory();
  }
}
