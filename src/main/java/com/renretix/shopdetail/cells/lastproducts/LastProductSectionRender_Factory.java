/*
 * Dagger factory for LastProductSectionRender. create always returns one shared instance from
 * InstanceHolder, while get and newInstance create a new renderer on every call.
 */
package com.renretix.shopdetail.cells.lastproducts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LastProductSectionRender_Factory implements Factory<LastProductSectionRender> {
  @Override
  public LastProductSectionRender get() {
    return newInstance();
  }

  public static LastProductSectionRender_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LastProductSectionRender newInstance() {
    return new LastProductSectionRender();
  }

  private static final class InstanceHolder {
    private static final LastProductSectionRender_Factory INSTANCE = new LastProductSectionRender_Factory();
  }
}
