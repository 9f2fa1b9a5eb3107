/*
 * Supplies PCCrossSellingProductRenderer instances for Dagger; the renderer needs no dependencies,
 * so get just delegates to newInstance, which builds a new renderer on each call.
 */
package com.renretix.food_cross_selling.view.render;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PCCrossSellingProductRenderer_Factory implements Factory<PCCrossSellingProductRenderer> {
  @Override
  public PCCrossSellingProductRenderer get() {
    return newInstance();
  }

  public static PCCrossSellingProductRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PCCrossSellingProductRenderer newInstance() {
    return new PCCrossSellingProductRenderer();
  }

  /**
   * The JVM initialises this nested holder only on first access, so create lazily builds one
   * shared factory and returns it every time.
   */
  private static final class InstanceHolder {
    private static final PCCrossSellingProductRenderer_Factory INSTANCE = new PCCrossSellingProductRenderer_Factory();
  }
}
