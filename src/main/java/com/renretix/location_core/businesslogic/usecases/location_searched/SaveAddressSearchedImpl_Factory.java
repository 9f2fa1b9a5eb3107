/*
 * Builds SaveAddressSearchedImpl from three dependencies: a location data repository, the
 * area-solving use case and the address-list updater. The providers are stored at construction and
 * only called inside get, so building the factory resolves nothing. create is the static entry the
 * graph uses, and newInstance is the shared constructor call.
 */
package com.renretix.location_core.businesslogic.usecases.location_searched;

import com.renretix.location_core.businesslogic.usecases.SolveAreaForAddress;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SaveAddressSearchedImpl_Factory implements Factory<SaveAddressSearchedImpl> {
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<SolveAreaForAddress> solveAreaForAddressProvider;

  private final Provider<UpdateListOfUserAddresses> updateListOfUserAddressesProvider;

  public SaveAddressSearchedImpl_Factory(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<SolveAreaForAddress> solveAreaForAddressProvider,
      Provider<UpdateListOfUserAddresses> updateListOfUserAddressesProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.solveAreaForAddressProvider = solveAreaForAddressProvider;
    this.updateListOfUserAddressesProvider = updateListOfUserAddressesProvider;
  }

  @Override
  public SaveAddressSearchedImpl get() {
    // Java evaluates arguments left to right, so the repository is fetched first, then the area
    // solver, then the updater. If one provider throws, the later ones are never called and no
    // instance is built.
    return newInstance(locationDataRepositoryProvider.get(), solveAreaForAddressProvider.get(), updateListOfUserAddressesProvider.get());
  }

  public static SaveAddressSearchedImpl_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<SolveAreaForAddress> solveAreaForAddressProvider,
      Provider<UpdateListOfUserAddresses> updateListOfUserAddressesProvider) {
    return new SaveAddressSearchedImpl_Factory(locationDataRepositoryProvider, solveAreaForAddressProvider, updateListOfUserAddressesProvider);
  }

  public static SaveAddressSearchedImpl newInstance(
      LocationDataRepository locationDataRepository, SolveAreaForAddress solveAreaForAddress,
      UpdateListOfUserAddresses updateListOfUserAddresses) {
    // The parameter order matches the SaveAddressSearchedImpl constructor, and all three types
    // differ.
    return new SaveAddressSearchedImpl(locationDataRepository, solveAreaForAddress, updateListOfUserAddresses);
  }
}
