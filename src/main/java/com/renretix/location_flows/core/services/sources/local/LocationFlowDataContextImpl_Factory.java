/*
 * Hands out LocationFlowDataContextImpl objects with no dependencies: create() returns a single
 * shared factory, and get() delegates to newInstance for a fresh object.
 */
package com.renretix.location_flows.core.services.sources.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationFlowDataContextImpl_Factory implements Factory<LocationFlowDataContextImpl> {
  @Override
  public LocationFlowDataContextImpl get() {
    return newInstance();
  }

  public static LocationFlowDataContextImpl_Factory create() {
    // The holder class defers building this factory until the first call, and the JVM runs that
    // initialization once.
    return InstanceHolder.INSTANCE;
  }

  public static LocationFlowDataContextImpl newInstance() {
    return new LocationFlowDataContextImpl();
  }

  private static final class InstanceHolder {
    @SuppressWarnings("InlineMeInliner")
    private static final LocationFlowDataContextImpl_Factory INSTANCE = new LocationFlowDataContextImpl_Factory();
  }
}
