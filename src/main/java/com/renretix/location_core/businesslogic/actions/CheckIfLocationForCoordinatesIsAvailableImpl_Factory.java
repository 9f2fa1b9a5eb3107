/*
 * Supplies CheckIfLocationForCoordinatesIsAvailableImpl to Dagger with its single dependency, a
 * LocationDataRepository. The factory stores a Provider for the repository. Each get() obtains the
 * repository and passes it through newInstance to the constructor, so every call yields a new
 * action object. create and the public constructor are interchangeable ways to build the factory.
 */
package com.renretix.location_core.businesslogic.actions;

import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckIfLocationForCoordinatesIsAvailableImpl_Factory implements Factory<CheckIfLocationForCoordinatesIsAvailableImpl> {
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  public CheckIfLocationForCoordinatesIsAvailableImpl_Factory(
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
  }

  @Override
  public CheckIfLocationForCoordinatesIsAvailableImpl get() {
    return newInstance(locationDataRepositoryProvider.get());
  }

  public static CheckIfLocationForCoordinatesIsAvailableImpl_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    return new CheckIfLocationForCoordinatesIsAvailableImpl_Factory(locationDataRepositoryProvider);
  }

  // Lets code that already holds a repository build the action directly, without going through the
  // provider.
  public static CheckIfLocationForCoordinatesIsAvailableImpl newInstance(
      LocationDataRepository locationDataRepository) {
    return new CheckIfLocationForCoordinatesIsAvailableImpl(locationDataRepository);
  }
}
