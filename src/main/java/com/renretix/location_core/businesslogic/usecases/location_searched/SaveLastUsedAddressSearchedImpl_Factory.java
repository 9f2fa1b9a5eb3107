package com.renretix.location_core.businesslogic.usecases.location_searched;

import com.renretix.location_core.businesslogic.tracking.LocationTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped factory for SaveLastUsedAddressSearchedImpl; it depends on the SaveAddressSearched and
 * SaveManualSearched interfaces, not their implementations, so bindings elsewhere pick the
 * concrete types.
 */
@DaggerGenerated
public final class SaveLastUsedAddressSearchedImpl_Factory implements Factory<SaveLastUsedAddressSearchedImpl> {
  private final Provider<SaveAddressSearched> saveAddressSearchedProvider;

  private final Provider<SaveManualSearched> saveManualSearchedProvider;

  private final Provider<LocationTracking> locationTrackingProvider;

  public SaveLastUsedAddressSearchedImpl_Factory(
      Provider<SaveAddressSearched> saveAddressSearchedProvider,
      Provider<SaveManualSearched> saveManualSearchedProvider,
      Provider<LocationTracking> locationTrackingProvider) {
    this.saveAddressSearchedProvider = saveAddressSearchedProvider;
    this.saveManualSearchedProvider = saveManualSearchedProvider;
    this.locationTrackingProvider = locationTrackingProvider;
  }

  @Override
  public SaveLastUsedAddressSearchedImpl get() {
    // Arguments follow the constructor order of address saver, manual saver, then tracking;
    // reordering the constructor requires the same change here.
    return newInstance(saveAddressSearchedProvider.get(), saveManualSearchedProvider.get(), locationTrackingProvider.get());
  }

  public static SaveLastUsedAddressSearchedImpl_Factory create(
      Provider<SaveAddressSearched> saveAddressSearchedProvider,
      Provider<SaveManualSearched> saveManualSearchedProvider,
      Provider<LocationTracking> locationTrackingProvider) {
    return new SaveLastUsedAddressSearchedImpl_Factory(saveAddressSearchedProvider, saveManualSearchedProvider, locationTrackingProvider);
  }

  /**
   * Direct construction path with already resolved dependencies; it has no provider lookups.
   */
  public static SaveLastUsedAddressSearchedImpl newInstance(
      SaveAddressSearched saveAddressSearched, SaveManualSearched saveManualSearched,
      LocationTracking locationTracking) {
    return new SaveLastUsedAddressSearchedImpl(saveAddressSearched, saveManualSearched, locationTracking);
  }
}
