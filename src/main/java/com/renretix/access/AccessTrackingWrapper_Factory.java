/*
 * Dagger factory for AccessTrackingWrapper, which needs no dependencies, so one stateless factory
 * instance is shared by every caller.
 */
package com.renretix.access;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AccessTrackingWrapper_Factory implements Factory<AccessTrackingWrapper> {
  @Override
  public AccessTrackingWrapper get() {
    // Each call builds a fresh wrapper, and only the factory is shared.
    return newInstance();
  }

  public static AccessTrackingWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccessTrackingWrapper newInstance() {
    return new AccessTrackingWrapper();
  }

  /**
   * The holder is initialized on first access to INSTANCE, so the JVM creates the singleton lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final AccessTrackingWrapper_Factory INSTANCE = new AccessTrackingWrapper_Factory();
  }
}
