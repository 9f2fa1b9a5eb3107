/*
 * Supplies LocationEventBusImpl to Dagger. The type needs no constructor dependencies, so the
 * factory holds no state and create hands out one shared factory instance.
 */
package com.renretix.location_flows.commons.bus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LocationEventBusImpl_Factory implements Factory<LocationEventBusImpl> {
  @Override
  public LocationEventBusImpl get() {
    // Sharing the factory does not share the bus: each get constructs a new LocationEventBusImpl.
    return newInstance();
  }

  public static LocationEventBusImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationEventBusImpl newInstance() {
    return new LocationEventBusImpl();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes the nested holder only when create first reads INSTANCE, so the factory
     * is created lazily and only once.
     */
    private static final LocationEventBusImpl_Factory INSTANCE = new LocationEventBusImpl_Factory();
  }
}
