/*
 * Dagger factory that builds LocationDataLocalDataSourceImpl from a LocationState and a
 * LocationPreferences, each taken from its own Provider. create wraps the Providers, get resolves
 * them and calls newInstance, and newInstance calls the constructor directly with ready values.
 */
package com.renretix.models.location.datasources;

import com.renretix.models.location.state.LocationState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationDataLocalDataSourceImpl_Factory implements Factory<LocationDataLocalDataSourceImpl> {
  private final Provider<LocationState> locationStateProvider;

  private final Provider<LocationPreferences> preferencesProvider;

  public LocationDataLocalDataSourceImpl_Factory(Provider<LocationState> locationStateProvider,
      Provider<LocationPreferences> preferencesProvider) {
    this.locationStateProvider = locationStateProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LocationDataLocalDataSourceImpl get() {
    // Each call reads both Providers again and returns a new data source, passing the state before
    // the preferences as the constructor expects.
    return newInstance(locationStateProvider.get(), preferencesProvider.get());
  }

  public static LocationDataLocalDataSourceImpl_Factory create(
      Provider<LocationState> locationStateProvider,
      Provider<LocationPreferences> preferencesProvider) {
    return new LocationDataLocalDataSourceImpl_Factory(locationStateProvider, preferencesProvider);
  }

  public static LocationDataLocalDataSourceImpl newInstance(LocationState locationState,
      LocationPreferences preferences) {
    return new LocationDataLocalDataSourceImpl(locationState, preferences);
  }
}
