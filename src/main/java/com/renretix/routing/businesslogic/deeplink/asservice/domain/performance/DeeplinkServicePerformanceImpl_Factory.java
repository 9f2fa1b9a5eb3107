/*
 * Supplies new DeeplinkServicePerformanceImpl objects for Dagger; the impl takes no constructor
 * arguments.
 */
package com.renretix.routing.businesslogic.deeplink.asservice.domain.performance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DeeplinkServicePerformanceImpl_Factory implements Factory<DeeplinkServicePerformanceImpl> {
  @Override
  public DeeplinkServicePerformanceImpl get() {
    return newInstance();
  }

  public static DeeplinkServicePerformanceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeeplinkServicePerformanceImpl newInstance() {
    return new DeeplinkServicePerformanceImpl();
  }

  /**
   * This holder class is initialized only when create() first reads INSTANCE, so the JVM builds
   * the shared factory lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final DeeplinkServicePerformanceImpl_Factory INSTANCE = new DeeplinkServicePerformanceImpl_Factory();
  }
}
