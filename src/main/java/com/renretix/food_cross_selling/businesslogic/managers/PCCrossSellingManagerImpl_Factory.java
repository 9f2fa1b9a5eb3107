/*
 * Hands Dagger a dependency-free factory for PCCrossSellingManagerImpl: create returns one shared
 * factory, and each get builds a fresh manager.
 */
package com.renretix.food_cross_selling.businesslogic.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PCCrossSellingManagerImpl_Factory implements Factory<PCCrossSellingManagerImpl> {
  @Override
  public PCCrossSellingManagerImpl get() {
    return newInstance();
  }

  public static PCCrossSellingManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PCCrossSellingManagerImpl newInstance() {
    return new PCCrossSellingManagerImpl();
  }

  /**
   * The holder class is loaded only when create first reads INSTANCE, so the single factory is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final PCCrossSellingManagerImpl_Factory INSTANCE = new PCCrossSellingManagerImpl_Factory();
  }
}
