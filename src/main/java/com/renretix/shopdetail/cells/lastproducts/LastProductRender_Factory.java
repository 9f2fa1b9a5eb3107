/*
 * Dagger factory for LastProductRender. create always returns one shared factory held in
 * InstanceHolder, and every get builds a new renderer.
 */
package com.renretix.shopdetail.cells.lastproducts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LastProductRender_Factory implements Factory<LastProductRender> {
  @Override
  public LastProductRender get() {
    return newInstance();
  }

  public static LastProductRender_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LastProductRender newInstance() {
    return new LastProductRender();
  }

  private static final class InstanceHolder {
    private static final LastProductRender_Factory INSTANCE = new LastProductRender_Factory();
  }
}
