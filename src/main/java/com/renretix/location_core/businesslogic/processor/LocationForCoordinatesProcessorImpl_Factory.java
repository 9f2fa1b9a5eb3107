/*
 * Lets Dagger build LocationForCoordinatesProcessorImpl, the processor with the most inputs among
 * the factories in this package. Its inputs are the location data repository,
 * GetLocationDataForCoordinates, two actions, the flows object and an FwfManagerInterface. All six
 * providers are held unresolved until get(). get() asks them in constructor order and passes the
 * results through newInstance, creating a new processor per call.
 */
package com.renretix.location_core.businesslogic.processor;

import com.renretix.fwf.businesslogic.managers.FwfManagerInterface;
import com.renretix.location_core.businesslogic.actions.CheckIfLocationForCoordinatesIsAvailable;
import com.renretix.location_core.businesslogic.actions.ClearLocationDataWhenChangingCountry;
import com.renretix.location_core.businesslogic.usecases.GetLocationDataForCoordinates;
import com.renretix.location_core.commons.LocationMonolithFlows;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationForCoordinatesProcessorImpl_Factory implements Factory<LocationForCoordinatesProcessorImpl> {
  /**
   * This repository is also requested by the nearby and user addresses processor factories and by
   * both manager factories. Each factory resolves it on its own, so sharing one instance relies on
   * its binding's scope.
   */
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<GetLocationDataForCoordinates> getLocationDataForCoordinatesProvider;

  private final Provider<CheckIfLocationForCoordinatesIsAvailable> checkIfLocationForCoordinatesIsAvailableProvider;

  private final Provider<LocationMonolithFlows> flowsProvider;

  /**
   * The only dependency here imported from outside the location_core packages. It is resolved
   * fifth, after flows, on each get().
   */
  private final Provider<FwfManagerInterface> fwfManagerInterfaceProvider;

  private final Provider<ClearLocationDataWhenChangingCountry> clearLocationDataWhenChangingCountryProvider;

  /**
   * Stores six providers without calling them, so constructing this factory never creates any of
   * the dependencies it lists.
   */
  public LocationForCoordinatesProcessorImpl_Factory(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<GetLocationDataForCoordinates> getLocationDataForCoordinatesProvider,
      Provider<CheckIfLocationForCoordinatesIsAvailable> checkIfLocationForCoordinatesIsAvailableProvider,
      Provider<LocationMonolithFlows> flowsProvider,
      Provider<FwfManagerInterface> fwfManagerInterfaceProvider,
      Provider<ClearLocationDataWhenChangingCountry> clearLocationDataWhenChangingCountryProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.getLocationDataForCoordinatesProvider = getLocationDataForCoordinatesProvider;
    this.checkIfLocationForCoordinatesIsAvailableProvider = checkIfLocationForCoordinatesIsAvailableProvider;
    this.flowsProvider = flowsProvider;
    this.fwfManagerInterfaceProvider = fwfManagerInterfaceProvider;
    this.clearLocationDataWhenChangingCountryProvider = clearLocationDataWhenChangingCountryProvider;
  }

  @Override
  public LocationForCoordinatesProcessorImpl get() {
    // Resolution order is the repository, GetLocationDataForCoordinates,
    // CheckIfLocationForCoordinatesIsAvailable, flows, FwfManagerInterface, then
    // ClearLocationDataWhenChangingCountry. If, say, the third provider throws, the last three are
    // never asked and no processor is built.
    return newInstance(locationDataRepositoryProvider.get(), getLocationDataForCoordinatesProvider.get(), checkIfLocationForCoordinatesIsAvailableProvider.get(), flowsProvider.get(), fwfManagerInterfaceProvider.get(), clearLocationDataWhenChangingCountryProvider.get());
  }

  public static LocationForCoordinatesProcessorImpl_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<GetLocationDataForCoordinates> getLocationDataForCoordinatesProvider,
      Provider<CheckIfLocationForCoordinatesIsAvailable> checkIfLocationForCoordinatesIsAvailableProvider,
      Provider<LocationMonolithFlows> flowsProvider,
      Provider<FwfManagerInterface> fwfManagerInterfaceProvider,
      Provider<ClearLocationDataWhenChangingCountry> clearLocationDataWhenChangingCountryProvider) {
    return new LocationForCoordinatesProcessorImpl_Factory(locationDataRepositoryProvider, getLocationDataForCoordinatesProvider, checkIfLocationForCoordinatesIsAvailableProvider, flowsProvider, fwfManagerInterfaceProvider, clearLocationDataWhenChangingCountryProvider);
  }

  /**
   * Parameter order must match the LocationForCoordinatesProcessorImpl constructor exactly.
   * Because all six types differ, a mismatch is a compile error rather than a silent swap of
   * arguments.
   */
  public static LocationForCoordinatesProcessorImpl newInstance(
      LocationDataRepository locationDataRepository,
      GetLocationDataForCoordinates getLocationDataForCoordinates,
      CheckIfLocationForCoordinatesIsAvailable checkIfLocationForCoordinatesIsAvailable,
      LocationMonolithFlows flows, FwfManagerInterface fwfManagerInterface,
      ClearLocationDataWhenChangingCountry clearLocationDataWhenChangingCountry) {
    return new LocationForCoordinatesProcessorImpl(locationDataRepository, getLocationDataForCoordinates, checkIfLocationForCoordinatesIsAvailable, flows, fwfManagerInterface, clearLocationDataWhenChangingCountry);
  }
}
