/*
 * Supplies LocationResolveStateFlowImpl objects to Dagger with no dependencies. Each get() or
 * newInstance() call builds a new instance, while create() always returns the one shared factory.
 */
package com.renretix.user_checkin.orchestrator.domain.states;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LocationResolveStateFlowImpl_Factory implements Factory<LocationResolveStateFlowImpl> {
  @Override
  public LocationResolveStateFlowImpl get() {
    return newInstance();
  }

  public static LocationResolveStateFlowImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationResolveStateFlowImpl newInstance() {
    return new LocationResolveStateFlowImpl();
  }

  /**
   * The shared factory is not built until create() first reads INSTANCE, because the JVM
   * initializes this holder class only then.
   */
  private static final class InstanceHolder {
    private static final LocationResolveStateFlowImpl_Factory INSTANCE = new LocationResolveStateFlowImpl_Factory();
  }
}
