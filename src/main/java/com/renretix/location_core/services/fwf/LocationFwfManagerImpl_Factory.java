/*
 * Builds LocationFwfManagerImpl objects for dependency injection from one FwfExecutor provider.
 * The executor is resolved only when get is called, not when the factory is built.
 */
package com.renretix.location_core.services.fwf;

import com.renretix.fwf.businesslogic.executor.FwfExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationFwfManagerImpl_Factory implements Factory<LocationFwfManagerImpl> {
  /**
   * Stored unresolved, so every get asks it again; a null provider shows up as a
   * NullPointerException inside get, not in the constructor.
   */
  private final Provider<FwfExecutor> fwfExecutorProvider;

  public LocationFwfManagerImpl_Factory(Provider<FwfExecutor> fwfExecutorProvider) {
    this.fwfExecutorProvider = fwfExecutorProvider;
  }

  @Override
  public LocationFwfManagerImpl get() {
    return newInstance(fwfExecutorProvider.get());
  }

  public static LocationFwfManagerImpl_Factory create(Provider<FwfExecutor> fwfExecutorProvider) {
    return new LocationFwfManagerImpl_Factory(fwfExecutorProvider);
  }

  public static LocationFwfManagerImpl newInstance(FwfExecutor fwfExecutor) {
    return new LocationFwfManagerImpl(fwfExecutor);
  }
}
