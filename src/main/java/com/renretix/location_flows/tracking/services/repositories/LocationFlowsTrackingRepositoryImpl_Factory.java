/*
 * Supplies LocationFlowsTrackingRepositoryImpl, which takes no dependencies, so the factory keeps
 * no state and one shared factory instance is enough.
 */
package com.renretix.location_flows.tracking.services.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LocationFlowsTrackingRepositoryImpl_Factory implements Factory<LocationFlowsTrackingRepositoryImpl> {
  @Override
  public LocationFlowsTrackingRepositoryImpl get() {
    return newInstance();
  }

  public static LocationFlowsTrackingRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationFlowsTrackingRepositoryImpl newInstance() {
    return new LocationFlowsTrackingRepositoryImpl();
  }

  /**
   * This holder class creates INSTANCE on the first call to create(), and the JVM's class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final LocationFlowsTrackingRepositoryImpl_Factory INSTANCE = new LocationFlowsTrackingRepositoryImpl_Factory();
  }
}
