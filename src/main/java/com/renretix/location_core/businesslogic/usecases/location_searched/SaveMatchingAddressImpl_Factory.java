/*
 * Builds SaveMatchingAddressImpl on top of another use case rather than a repository, taking
 * whatever the graph binds for SaveAddressSearched plus a LocationTracking. get asks each provider
 * once and passes both values to newInstance. create and newInstance are the static entry points
 * for the graph and for direct construction.
 */
package com.renretix.location_core.businesslogic.usecases.location_searched;

import com.renretix.location_core.businesslogic.tracking.LocationTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SaveMatchingAddressImpl_Factory implements Factory<SaveMatchingAddressImpl> {
  /**
   * This provider is typed to the SaveAddressSearched interface, so the graph's binding for that
   * type decides which implementation is injected, not this factory.
   */
  private final Provider<SaveAddressSearched> saveAddressSearchedProvider;

  private final Provider<LocationTracking> locationTrackingProvider;

  public SaveMatchingAddressImpl_Factory(
      Provider<SaveAddressSearched> saveAddressSearchedProvider,
      Provider<LocationTracking> locationTrackingProvider) {
    this.saveAddressSearchedProvider = saveAddressSearchedProvider;
    this.locationTrackingProvider = locationTrackingProvider;
  }

  @Override
  public SaveMatchingAddressImpl get() {
    return newInstance(saveAddressSearchedProvider.get(), locationTrackingProvider.get());
  }

  public static SaveMatchingAddressImpl_Factory create(
      Provider<SaveAddressSearched> saveAddressSearchedProvider,
      Provider<LocationTracking> locationTrackingProvider) {
    return new SaveMatchingAddressImpl_Factory(saveAddressSearchedProvider, locationTrackingProvider);
  }

  public static SaveMatchingAddressImpl newInstance(SaveAddressSearched saveAddressSearched,
      LocationTracking locationTracking) {
    return new SaveMatchingAddressImpl(saveAddressSearched, locationTracking);
  }
}
