/*
 * Supplies ValidationMapTrackingImpl, which takes no dependencies, so create() always returns one
 * shared factory while each get() still builds a new instance.
 */
package com.renretix.location_flows.validation_map.tracking.domain.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ValidationMapTrackingImpl_Factory implements Factory<ValidationMapTrackingImpl> {
  @Override
  public ValidationMapTrackingImpl get() {
    return newInstance();
  }

  public static ValidationMapTrackingImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidationMapTrackingImpl newInstance() {
    return new ValidationMapTrackingImpl();
  }

  /**
   * Initialized on first use by create(); the JVM runs class initialization once, so every caller
   * sees the same factory.
   */
  private static final class InstanceHolder {
    private static final ValidationMapTrackingImpl_Factory INSTANCE = new ValidationMapTrackingImpl_Factory();
  }
}
