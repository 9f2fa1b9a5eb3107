/*
 * Provides LocationEventBusListenerImpl to Dagger. The listener needs no dependencies, so one
 * stateless factory, created lazily through the holder class, is returned by every call to create.
 */
package com.renretix.location_flows.commons.bus.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LocationEventBusListenerImpl_Factory implements Factory<LocationEventBusListenerImpl> {
  @Override
  public LocationEventBusListenerImpl get() {
    // The factory is shared but the listener is not: every get call returns a newly constructed
    // LocationEventBusListenerImpl.
    return newInstance();
  }

  public static LocationEventBusListenerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationEventBusListenerImpl newInstance() {
    return new LocationEventBusListenerImpl();
  }

  private static final class InstanceHolder {
    private static final LocationEventBusListenerImpl_Factory INSTANCE = new LocationEventBusListenerImpl_Factory();
  }
}
