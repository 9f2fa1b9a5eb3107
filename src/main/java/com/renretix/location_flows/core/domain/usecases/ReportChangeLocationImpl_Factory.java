/*
 * Assembles ReportChangeLocationImpl from four collaborators: the location data repository, the
 * city-by-coordinates lookup, the location update manager and the flow context repository. The
 * four providers are fixed at construction. get() resolves them in declared order and passes the
 * results to newInstance, which calls the constructor in the same positional order. Because all
 * four types differ, reordering parameters in one place without the others fails to compile rather
 * than silently swapping arguments.
 */
package com.renretix.location_flows.core.domain.usecases;

import com.renretix.location_core.businesslogic.managers.UpdateLocationManager;
import com.renretix.location_core.businesslogic.usecases.GetCityByCoordinates;
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReportChangeLocationImpl_Factory implements Factory<ReportChangeLocationImpl> {
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<GetCityByCoordinates> getCityByCoordinatesProvider;

  private final Provider<UpdateLocationManager> updateLocationManagerProvider;

  private final Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider;

  public ReportChangeLocationImpl_Factory(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<GetCityByCoordinates> getCityByCoordinatesProvider,
      Provider<UpdateLocationManager> updateLocationManagerProvider,
      Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.getCityByCoordinatesProvider = getCityByCoordinatesProvider;
    this.updateLocationManagerProvider = updateLocationManagerProvider;
    this.locationFlowContextRepositoryProvider = locationFlowContextRepositoryProvider;
  }

  @Override
  public ReportChangeLocationImpl get() {
    // Java evaluates the arguments left to right, so the providers are asked in declaration order.
    // If an earlier provider throws, the later ones are never asked.
    return newInstance(locationDataRepositoryProvider.get(), getCityByCoordinatesProvider.get(), updateLocationManagerProvider.get(), locationFlowContextRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ReportChangeLocationImpl_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<GetCityByCoordinates> getCityByCoordinatesProvider,
      Provider<UpdateLocationManager> updateLocationManagerProvider,
      Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider) {
    return new ReportChangeLocationImpl_Factory(locationDataRepositoryProvider, getCityByCoordinatesProvider, updateLocationManagerProvider, locationFlowContextRepositoryProvider);
  }

  /**
   * Used both by get() and by callers that already hold the four dependencies, and adds no checks
   * of its own.
   */
  public static ReportChangeLocationImpl newInstance(
      LocationDataRepository locationDataRepository,
      GetCityByCoordinates getCityByCoordinates, UpdateLocationManager updateLocationManager,
      LocationFlowContextRepository locationFlowContextRepository) {
    return new ReportChangeLocationImpl(locationDataRepository, getCityByCoordinates, updateLocationManager, locationFlowContextRepository);
  }
}
