/*
 * Supplies LocalCurrentLocationDataSourceImpl objects to Dagger. The factory holds a Provider of
 * LocationCorePreferences. get() fetches a preferences object and gives it to newInstance, which
 * runs the constructor, so each call returns a new data source.
 */
package com.renretix.location_core.services.datasoruce;

import com.renretix.location_core.services.cache.LocationCorePreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocalCurrentLocationDataSourceImpl_Factory implements Factory<LocalCurrentLocationDataSourceImpl> {
  private final Provider<LocationCorePreferences> locationCorePreferencesProvider;

  public LocalCurrentLocationDataSourceImpl_Factory(
      Provider<LocationCorePreferences> locationCorePreferencesProvider) {
    this.locationCorePreferencesProvider = locationCorePreferencesProvider;
  }

  @Override
  public LocalCurrentLocationDataSourceImpl get() {
    // The provider is asked again on each call. Whether every data source sees the same
    // preferences object depends on that provider's scope.
    return newInstance(locationCorePreferencesProvider.get());
  }

  public static LocalCurrentLocationDataSourceImpl_Factory create(
      Provider<LocationCorePreferences> locationCorePreferencesProvider) {
    // No shared factory is kept, because each factory is bound to the provider passed in here.
    return new LocalCurrentLocationDataSourceImpl_Factory(locationCorePreferencesProvider);
  }

  public static LocalCurrentLocationDataSourceImpl newInstance(
      LocationCorePreferences locationCorePreferences) {
    return new LocalCurrentLocationDataSourceImpl(locationCorePreferences);
  }
}
