/*
 * Lets Dagger obtain ShopRenderer objects: the renderer takes no constructor arguments, so get()
 * calls newInstance() and returns a distinct object per call.
 */
package com.renretix.shoplist.cells.shop;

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
public final class ShopRenderer_Factory implements Factory<ShopRenderer> {
  @Override
  public ShopRenderer get() {
    return newInstance();
  }

  public static ShopRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShopRenderer newInstance() {
    return new ShopRenderer();
  }

  // Shared factory, built on the first create() call.
  private static final class InstanceHolder {
    private static final ShopRenderer_Factory INSTANCE = new ShopRenderer_Factory();
  }
}
