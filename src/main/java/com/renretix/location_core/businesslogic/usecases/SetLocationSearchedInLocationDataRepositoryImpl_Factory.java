/*
 * Builds SetLocationSearchedInLocationDataRepositoryImpl objects for Dagger from five providers:
 * SaveDefaultLocationSearchedData, SaveAddressSearched, SaveManualSearched, SaveMatchingAddress
 * and SaveLastUsedAddressSearched. The constructor and create() store the providers. get()
 * resolves all five and passes them to newInstance(), which calls the target constructor with
 * them. Nothing is cached, so every get() builds a new object along with whatever the providers
 * return.
 */
package com.renretix.location_core.businesslogic.usecases;

import com.renretix.location_core.businesslogic.usecases.location_searched.SaveAddressSearched;
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveDefaultLocationSearchedData;
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveLastUsedAddressSearched;
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveManualSearched;
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveMatchingAddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SetLocationSearchedInLocationDataRepositoryImpl_Factory implements Factory<SetLocationSearchedInLocationDataRepositoryImpl> {
  /**
   * All five provider fields are read only in get(), and none is checked at construction. A null
   * provider therefore surfaces as a NullPointerException only when get() is called.
   */
  private final Provider<SaveDefaultLocationSearchedData> saveDefaultLocationSearchedDataProvider;

  private final Provider<SaveAddressSearched> saveAddressSearchedProvider;

  private final Provider<SaveManualSearched> saveManualSearchedProvider;

  private final Provider<SaveMatchingAddress> saveMatchingAddressProvider;

  private final Provider<SaveLastUsedAddressSearched> saveLastUsedAddressSearchedProvider;

  public SetLocationSearchedInLocationDataRepositoryImpl_Factory(
      Provider<SaveDefaultLocationSearchedData> saveDefaultLocationSearchedDataProvider,
      Provider<SaveAddressSearched> saveAddressSearchedProvider,
      Provider<SaveManualSearched> saveManualSearchedProvider,
      Provider<SaveMatchingAddress> saveMatchingAddressProvider,
      Provider<SaveLastUsedAddressSearched> saveLastUsedAddressSearchedProvider) {
    this.saveDefaultLocationSearchedDataProvider = saveDefaultLocationSearchedDataProvider;
    this.saveAddressSearchedProvider = saveAddressSearchedProvider;
    this.saveManualSearchedProvider = saveManualSearchedProvider;
    this.saveMatchingAddressProvider = saveMatchingAddressProvider;
    this.saveLastUsedAddressSearchedProvider = saveLastUsedAddressSearchedProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and only wraps new. Separate
   * calls give separate factories.
   */
  public static SetLocationSearchedInLocationDataRepositoryImpl_Factory create(
      Provider<SaveDefaultLocationSearchedData> saveDefaultLocationSearchedDataProvider,
      Provider<SaveAddressSearched> saveAddressSearchedProvider,
      Provider<SaveManualSearched> saveManualSearchedProvider,
      Provider<SaveMatchingAddress> saveMatchingAddressProvider,
      Provider<SaveLastUsedAddressSearched> saveLastUsedAddressSearchedProvider) {
    return new SetLocationSearchedInLocationDataRepositoryImpl_Factory(saveDefaultLocationSearchedDataProvider, saveAddressSearchedProvider, saveManualSearchedProvider, saveMatchingAddressProvider, saveLastUsedAddressSearchedProvider);
  }

  /**
   * All five parameters have distinct types, so passing them in the wrong order does not compile.
   * They go straight to the SetLocationSearchedInLocationDataRepositoryImpl constructor.
   */
  public static SetLocationSearchedInLocationDataRepositoryImpl newInstance(
      SaveDefaultLocationSearchedData saveDefaultLocationSearchedData,
      SaveAddressSearched saveAddressSearched, SaveManualSearched saveManualSearched,
      SaveMatchingAddress saveMatchingAddress,
      SaveLastUsedAddressSearched saveLastUsedAddressSearched) {
    return new SetLocationSearchedInLocationDataRepositoryImpl(saveDefaultLocationSearchedData, saveAddressSearched, saveManualSearched, saveMatchingAddress, saveLastUsedAddressSearched);
  }

  @Override
  public SetLocationSearchedInLocationDataRepositoryImpl get() {
    // Providers are resolved left to right, default first and last-used last. If one throws, the
    // ones after it are never queried and no instance is built.
    return newInstance(saveDefaultLocationSearchedDataProvider.get(), saveAddressSearchedProvider.get(), saveManualSearchedProvider.get(), saveMatchingAddressProvider.get(), saveLastUsedAddressSearchedProvider.get());
  }
}
