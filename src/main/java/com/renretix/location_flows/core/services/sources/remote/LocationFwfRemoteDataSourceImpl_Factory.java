/*
 * Creates LocationFwfRemoteDataSourceImpl objects, each wired to an FwfExecutor drawn from the
 * supplied provider at the moment get() runs. create() returns a new factory on each call.
 */
package com.renretix.location_flows.core.services.sources.remote;

import com.renretix.fwf.businesslogic.executor.FwfExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationFwfRemoteDataSourceImpl_Factory implements Factory<LocationFwfRemoteDataSourceImpl> {
  private final Provider<FwfExecutor> fwfExecutorProvider;

  public LocationFwfRemoteDataSourceImpl_Factory(Provider<FwfExecutor> fwfExecutorProvider) {
    // Stored as given without a null check, so a null provider fails only later, inside get().
    this.fwfExecutorProvider = fwfExecutorProvider;
  }

  @Override
  public LocationFwfRemoteDataSourceImpl get() {
    return newInstance(fwfExecutorProvider.get());
  }

  public static LocationFwfRemoteDataSourceImpl_Factory create(
      Provider<FwfExecutor> fwfExecutorProvider) {
    return new LocationFwfRemoteDataSourceImpl_Factory(fwfExecutorProvider);
  }

  public static LocationFwfRemoteDataSourceImpl newInstance(FwfExecutor fwfExecutor) {
    // Lets callers that already hold an executor skip the provider.
    return new LocationFwfRemoteDataSourceImpl(fwfExecutor);
  }
}
