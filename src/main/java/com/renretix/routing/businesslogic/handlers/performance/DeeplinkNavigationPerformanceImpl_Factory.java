/*
 * Supplies DeeplinkNavigationPerformanceImpl objects for Dagger; the factory from create() holds
 * no state, so one instance serves every caller while get() still returns a new object per call.
 */
package com.renretix.routing.businesslogic.handlers.performance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DeeplinkNavigationPerformanceImpl_Factory implements Factory<DeeplinkNavigationPerformanceImpl> {
  @Override
  public DeeplinkNavigationPerformanceImpl get() {
    return newInstance();
  }

  public static DeeplinkNavigationPerformanceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeeplinkNavigationPerformanceImpl newInstance() {
    return new DeeplinkNavigationPerformanceImpl();
  }

  /**
   * Lazy holder: INSTANCE is built on the first use of create().
   */
  private static final class InstanceHolder {
    private static final DeeplinkNavigationPerformanceImpl_Factory INSTANCE = new DeeplinkNavigationPerformanceImpl_Factory();
  }
}
