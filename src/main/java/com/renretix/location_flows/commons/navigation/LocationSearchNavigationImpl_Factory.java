/*
 * Supplies LocationSearchNavigationImpl to Dagger. The type has no dependencies, so a single
 * stateless factory is shared and returned by every call to create.
 */
package com.renretix.location_flows.commons.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LocationSearchNavigationImpl_Factory implements Factory<LocationSearchNavigationImpl> {
  @Override
  public LocationSearchNavigationImpl get() {
    return newInstance();
  }

  public static LocationSearchNavigationImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationSearchNavigationImpl newInstance() {
    return new LocationSearchNavigationImpl();
  }

  private static final class InstanceHolder {
    /**
     * Created by the JVM only when InstanceHolder is first touched, which happens on the first
     * create call.
     */
    private static final LocationSearchNavigationImpl_Factory INSTANCE = new LocationSearchNavigationImpl_Factory();
  }
}
