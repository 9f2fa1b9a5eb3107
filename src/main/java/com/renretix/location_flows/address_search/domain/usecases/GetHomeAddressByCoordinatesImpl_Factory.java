/*
 * Builds GetHomeAddressByCoordinatesImpl from a CoordinatesAreSameToAddress dependency and a
 * LocationDataRepository. Each get() resolves both stored providers, the first one before the
 * repository. It then passes them to newInstance, which holds this factory's constructor call.
 */
package com.renretix.location_flows.address_search.domain.usecases;

import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetHomeAddressByCoordinatesImpl_Factory implements Factory<GetHomeAddressByCoordinatesImpl> {
  // Typed by CoordinatesAreSameToAddress rather than its Impl class, so the use case receives
  // whatever the component binds to that type.
  private final Provider<CoordinatesAreSameToAddress> coordinatesAreSameToAddressProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  public GetHomeAddressByCoordinatesImpl_Factory(
      Provider<CoordinatesAreSameToAddress> coordinatesAreSameToAddressProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    this.coordinatesAreSameToAddressProvider = coordinatesAreSameToAddressProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
  }

  @Override
  public GetHomeAddressByCoordinatesImpl get() {
    // Both providers are asked afresh on every call; if the first throws, the second is not asked.
    return newInstance(coordinatesAreSameToAddressProvider.get(), locationDataRepositoryProvider.get());
  }

  public static GetHomeAddressByCoordinatesImpl_Factory create(
      Provider<CoordinatesAreSameToAddress> coordinatesAreSameToAddressProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    return new GetHomeAddressByCoordinatesImpl_Factory(coordinatesAreSameToAddressProvider, locationDataRepositoryProvider);
  }

  // Build path for callers that already hold both dependencies; the order follows the constructor.
  public static GetHomeAddressByCoordinatesImpl newInstance(
      CoordinatesAreSameToAddress coordinatesAreSameToAddress,
      LocationDataRepository locationDataRepository) {
    return new GetHomeAddressByCoordinatesImpl(coordinatesAreSameToAddress, locationDataRepository);
  }
}
