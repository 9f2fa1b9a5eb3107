/*
 * Supplies RecentlySearchedAddressLocalDataSourceImpl objects to Dagger from two providers, one
 * for LocationCorePreferences and one for SystemDateTime. Each get() call resolves both providers
 * and forwards the results to newInstance, which calls the constructor in the same parameter
 * order. create builds a new factory around the given providers.
 */
package com.renretix.location_core.services.datasoruce;

import com.renretix.location_core.services.cache.LocationCorePreferences;
import com.renretix.location_core.utils.SystemDateTime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RecentlySearchedAddressLocalDataSourceImpl_Factory implements Factory<RecentlySearchedAddressLocalDataSourceImpl> {
  /**
   * This provider and the one below are only read inside get(), so creating the factory resolves
   * neither dependency.
   */
  private final Provider<LocationCorePreferences> locationCorePreferencesProvider;

  private final Provider<SystemDateTime> systemDateTimeProvider;

  public RecentlySearchedAddressLocalDataSourceImpl_Factory(
      Provider<LocationCorePreferences> locationCorePreferencesProvider,
      Provider<SystemDateTime> systemDateTimeProvider) {
    this.locationCorePreferencesProvider = locationCorePreferencesProvider;
    this.systemDateTimeProvider = systemDateTimeProvider;
  }

  @Override
  public RecentlySearchedAddressLocalDataSourceImpl get() {
    // The arguments are evaluated left to right, so preferences are resolved first and then the
    // date-time source. A new data source is built on every call.
    return newInstance(locationCorePreferencesProvider.get(), systemDateTimeProvider.get());
  }

  public static RecentlySearchedAddressLocalDataSourceImpl_Factory create(
      Provider<LocationCorePreferences> locationCorePreferencesProvider,
      Provider<SystemDateTime> systemDateTimeProvider) {
    // Each call returns a distinct factory bound to these providers. Only the factories without
    // dependencies in this package share a single instance.
    return new RecentlySearchedAddressLocalDataSourceImpl_Factory(locationCorePreferencesProvider, systemDateTimeProvider);
  }

  public static RecentlySearchedAddressLocalDataSourceImpl newInstance(
      LocationCorePreferences locationCorePreferences, SystemDateTime systemDateTime) {
    return new RecentlySearchedAddressLocalDataSourceImpl(locationCorePreferences, systemDateTime);
  }
}
