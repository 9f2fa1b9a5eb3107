/*
 * Creates AreaResolutionDataSourceImpl objects, which need no dependencies. create always returns
 * one shared factory kept in a holder class, while get() builds a new data source on every call.
 */
package com.renretix.location_core.services.datasoruce;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AreaResolutionDataSourceImpl_Factory implements Factory<AreaResolutionDataSourceImpl> {
  @Override
  public AreaResolutionDataSourceImpl get() {
    return newInstance();
  }

  public static AreaResolutionDataSourceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AreaResolutionDataSourceImpl newInstance() {
    return new AreaResolutionDataSourceImpl();
  }

  /**
   * The JVM initializes this holder only when create first touches it, and only once, so the
   * shared factory is built lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final AreaResolutionDataSourceImpl_Factory INSTANCE = new AreaResolutionDataSourceImpl_Factory();
  }
}
