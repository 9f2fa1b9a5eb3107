/*
 * Creates LocationFwfLocalDataSourceImpl objects, which take no dependencies. create always
 * returns a single shared factory, and get() constructs a fresh data source each time it runs.
 */
package com.renretix.location_core.services.datasoruce;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LocationFwfLocalDataSourceImpl_Factory implements Factory<LocationFwfLocalDataSourceImpl> {
  @Override
  public LocationFwfLocalDataSourceImpl get() {
    return newInstance();
  }

  public static LocationFwfLocalDataSourceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationFwfLocalDataSourceImpl newInstance() {
    return new LocationFwfLocalDataSourceImpl();
  }

  /**
   * This class is loaded and INSTANCE built only on the first create call, which gives lazy,
   * once-only setup without synchronization.
   */
  private static final class InstanceHolder {
    private static final LocationFwfLocalDataSourceImpl_Factory INSTANCE = new LocationFwfLocalDataSourceImpl_Factory();
  }
}
