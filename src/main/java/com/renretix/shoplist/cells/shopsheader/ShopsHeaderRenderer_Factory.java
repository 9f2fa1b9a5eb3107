/*
 * Builds ShopsHeaderRenderer objects for Dagger with the no-argument constructor; get() and the
 * static newInstance() share that path, and create() hands out one cached factory.
 */
package com.renretix.shoplist.cells.shopsheader;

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
public final class ShopsHeaderRenderer_Factory implements Factory<ShopsHeaderRenderer> {
  @Override
  public ShopsHeaderRenderer get() {
    return newInstance();
  }

  public static ShopsHeaderRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShopsHeaderRenderer newInstance() {
    return new ShopsHeaderRenderer();
  }

  // Class-loading holder: INSTANCE exists only after create() is first called, and only once.
  private static final class InstanceHolder {
    private static final ShopsHeaderRenderer_Factory INSTANCE = new ShopsHeaderRenderer_Factory();
  }
}
