/*
 * Builds LastUsedAddressDataSourceImpl objects for Dagger from two stored providers, one for
 * LocationCorePreferences and one for SystemDateTime. Each get() call resolves both providers and
 * passes the results to newInstance, which calls the constructor with them in that order. create
 * wraps a pair of providers in a new factory.
 */
package com.renretix.location_core.services.datasoruce;

import com.renretix.location_core.services.cache.LocationCorePreferences;
import com.renretix.location_core.utils.SystemDateTime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LastUsedAddressDataSourceImpl_Factory implements Factory<LastUsedAddressDataSourceImpl> {
  private final Provider<LocationCorePreferences> locationCorePreferencesProvider;

  private final Provider<SystemDateTime> systemDateTimeProvider;

  public LastUsedAddressDataSourceImpl_Factory(
      Provider<LocationCorePreferences> locationCorePreferencesProvider,
      Provider<SystemDateTime> systemDateTimeProvider) {
    this.locationCorePreferencesProvider = locationCorePreferencesProvider;
    this.systemDateTimeProvider = systemDateTimeProvider;
  }

  @Override
  public LastUsedAddressDataSourceImpl get() {
    // Java evaluates these arguments left to right, so preferences are resolved before the
    // date-time source. Their order must match the constructor parameters, because a swap would
    // not compile here but would in a constructor taking two parameters of the same type.
    return newInstance(locationCorePreferencesProvider.get(), systemDateTimeProvider.get());
  }

  public static LastUsedAddressDataSourceImpl_Factory create(
      Provider<LocationCorePreferences> locationCorePreferencesProvider,
      Provider<SystemDateTime> systemDateTimeProvider) {
    // Builds a new factory on every call; no shared instance is kept, unlike the factories for
    // classes without dependencies.
    return new LastUsedAddressDataSourceImpl_Factory(locationCorePreferencesProvider, systemDateTimeProvider);
  }

  public static LastUsedAddressDataSourceImpl newInstance(
      LocationCorePreferences locationCorePreferences, SystemDateTime systemDateTime) {
    return new LastUsedAddressDataSourceImpl(locationCorePreferences, systemDateTime);
  }
}
