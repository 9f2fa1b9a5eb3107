/*
 * Supplies UpdateLocationManagerImpl instances to Dagger from four providers:
 * LocationDataRepository, SetLocationSearchedInLocationDataRepository, SaveLastUsedAddress and
 * DispatcherType. The providers are only stored at construction. Each get() resolves every one of
 * them once, in constructor order, and returns a new manager every time.
 */
package com.renretix.location_core.businesslogic.managers;

import com.renretix.commons.util.functions.DispatcherType;
import com.renretix.location_core.businesslogic.usecases.SaveLastUsedAddress;
import com.renretix.location_core.businesslogic.usecases.SetLocationSearchedInLocationDataRepository;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateLocationManagerImpl_Factory implements Factory<UpdateLocationManagerImpl> {
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<SetLocationSearchedInLocationDataRepository> setLocationSearchedInLocationDataRepositoryProvider;

  private final Provider<SaveLastUsedAddress> saveLastUsedAddressProvider;

  /**
   * DispatcherType is resolved like any other dependency, once per get() call, so the manager
   * receives whatever instance its binding hands out at that moment.
   */
  private final Provider<DispatcherType> dispatcherTypeProvider;

  public UpdateLocationManagerImpl_Factory(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<SetLocationSearchedInLocationDataRepository> setLocationSearchedInLocationDataRepositoryProvider,
      Provider<SaveLastUsedAddress> saveLastUsedAddressProvider,
      Provider<DispatcherType> dispatcherTypeProvider) {
    // Assignments only; no provider is called here, so construction has no side effects.
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.setLocationSearchedInLocationDataRepositoryProvider = setLocationSearchedInLocationDataRepositoryProvider;
    this.saveLastUsedAddressProvider = saveLastUsedAddressProvider;
    this.dispatcherTypeProvider = dispatcherTypeProvider;
  }

  @Override
  public UpdateLocationManagerImpl get() {
    // Makes four provider calls in constructor order. A throw from an earlier call stops the rest,
    // and no manager is returned.
    return newInstance(locationDataRepositoryProvider.get(), setLocationSearchedInLocationDataRepositoryProvider.get(), saveLastUsedAddressProvider.get(), dispatcherTypeProvider.get());
  }

  public static UpdateLocationManagerImpl_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<SetLocationSearchedInLocationDataRepository> setLocationSearchedInLocationDataRepositoryProvider,
      Provider<SaveLastUsedAddress> saveLastUsedAddressProvider,
      Provider<DispatcherType> dispatcherTypeProvider) {
    return new UpdateLocationManagerImpl_Factory(locationDataRepositoryProvider, setLocationSearchedInLocationDataRepositoryProvider, saveLastUsedAddressProvider, dispatcherTypeProvider);
  }

  public static UpdateLocationManagerImpl newInstance(LocationDataRepository locationDataRepository,
      SetLocationSearchedInLocationDataRepository setLocationSearchedInLocationDataRepository,
      SaveLastUsedAddress saveLastUsedAddress, DispatcherType dispatcherType) {
    // Mirrors the UpdateLocationManagerImpl constructor argument for argument, and get() relies on
    // this same order.
    return new UpdateLocationManagerImpl(locationDataRepository, setLocationSearchedInLocationDataRepository, saveLastUsedAddress, dispatcherType);
  }
}
