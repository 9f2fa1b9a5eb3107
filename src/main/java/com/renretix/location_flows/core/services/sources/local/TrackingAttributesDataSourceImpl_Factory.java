/*
 * Produces TrackingAttributesDataSourceImpl objects with no inputs: create() returns the one
 * lazily built factory, and get() and newInstance() each construct a fresh object.
 */
package com.renretix.location_flows.core.services.sources.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackingAttributesDataSourceImpl_Factory implements Factory<TrackingAttributesDataSourceImpl> {
  @Override
  public TrackingAttributesDataSourceImpl get() {
    return newInstance();
  }

  public static TrackingAttributesDataSourceImpl_Factory create() {
    // Repeated calls return the identical factory, and InstanceHolder is initialized by the JVM
    // only on its first use.
    return InstanceHolder.INSTANCE;
  }

  public static TrackingAttributesDataSourceImpl newInstance() {
    return new TrackingAttributesDataSourceImpl();
  }

  private static final class InstanceHolder {
    @SuppressWarnings("InlineMeInliner")
    private static final TrackingAttributesDataSourceImpl_Factory INSTANCE = new TrackingAttributesDataSourceImpl_Factory();
  }
}
