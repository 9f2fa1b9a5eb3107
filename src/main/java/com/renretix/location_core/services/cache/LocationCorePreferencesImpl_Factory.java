/*
 * Builds LocationCorePreferencesImpl objects for Dagger from a stored Provider of
 * LocalPersistence. get() fetches a persistence object and hands it to newInstance, which calls
 * the constructor, so each call returns a new preferences instance.
 */
package com.renretix.location_core.services.cache;

import com.renretix.models.location.datasources.LocalPersistence;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationCorePreferencesImpl_Factory implements Factory<LocationCorePreferencesImpl> {
  private final Provider<LocalPersistence> localPersistenceProvider;

  public LocationCorePreferencesImpl_Factory(
      Provider<LocalPersistence> localPersistenceProvider) {
    this.localPersistenceProvider = localPersistenceProvider;
  }

  @Override
  public LocationCorePreferencesImpl get() {
    // The provider is consulted on each call, so its own scope decides whether the
    // LocalPersistence object is shared between instances.
    return newInstance(localPersistenceProvider.get());
  }

  public static LocationCorePreferencesImpl_Factory create(
      Provider<LocalPersistence> localPersistenceProvider) {
    return new LocationCorePreferencesImpl_Factory(localPersistenceProvider);
  }

  public static LocationCorePreferencesImpl newInstance(LocalPersistence localPersistence) {
    return new LocationCorePreferencesImpl(localPersistence);
  }
}
