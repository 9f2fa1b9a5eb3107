/*
 * Builds LocationFwfLocalDataSourceImpl objects needing no arguments, with one factory shared
 * through create() and every get() constructing a separate instance rather than reusing one.
 */
package com.renretix.location_flows.core.services.sources.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationFwfLocalDataSourceImpl_Factory implements Factory<LocationFwfLocalDataSourceImpl> {
  @Override
  public LocationFwfLocalDataSourceImpl get() {
    // Nothing is cached, so each caller receives its own object.
    return newInstance();
  }

  public static LocationFwfLocalDataSourceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationFwfLocalDataSourceImpl newInstance() {
    return new LocationFwfLocalDataSourceImpl();
  }

  private static final class InstanceHolder {
    /**
     * Initialized once, lazily, when the JVM first loads this holder class.
     */
    @SuppressWarnings("InlineMeInliner")
    private static final LocationFwfLocalDataSourceImpl_Factory INSTANCE = new LocationFwfLocalDataSourceImpl_Factory();
  }
}
