/*
 * Dagger Factory for ShopListTrackerState: get and newInstance each build a fresh state, while
 * create returns one shared factory.
 */
package com.renretix.models.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ShopListTrackerState_Factory implements Factory<ShopListTrackerState> {
  @Override
  public ShopListTrackerState get() {
    return newInstance();
  }

  public static ShopListTrackerState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShopListTrackerState newInstance() {
    return new ShopListTrackerState();
  }

  /**
   * The holder class is loaded on first use, so the shared factory is created lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final ShopListTrackerState_Factory INSTANCE = new ShopListTrackerState_Factory();
  }
}
