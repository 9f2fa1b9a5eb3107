/*
 * Builds SaveSearchedAddressImpl from five providers drawn from several packages: a temporary
 * address repository from the address form flow, a location update manager and a
 * city-by-coordinates lookup from location core business logic, the recently searched address
 * repository from location core services, and the location flow context repository. Nothing is
 * resolved at construction. get() pulls one value from each provider and delegates to newInstance,
 * which calls the SaveSearchedAddressImpl constructor directly. All five parameter types differ,
 * so a reorder in one of the four signatures fails to compile instead of mixing up dependencies.
 */
package com.renretix.location_flows.address_search.domain.usecases;

import com.renretix.location_core.businesslogic.managers.UpdateLocationManager;
import com.renretix.location_core.businesslogic.usecases.GetCityByCoordinates;
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepository;
import com.renretix.location_flows.address_form.services.repositories.TemporaryAddressRepository;
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SaveSearchedAddressImpl_Factory implements Factory<SaveSearchedAddressImpl> {
  private final Provider<TemporaryAddressRepository> temporaryAddressRepositoryProvider;

  private final Provider<UpdateLocationManager> updateLocationManagerProvider;

  private final Provider<GetCityByCoordinates> getCityByCoordinatesProvider;

  private final Provider<RecentlySearchedAddressRepository> recentlySearchedAddressRepositoryProvider;

  private final Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider;

  /**
   * Stores the five providers without calling them, so building the factory does not need any
   * dependency to be ready yet.
   */
  public SaveSearchedAddressImpl_Factory(
      Provider<TemporaryAddressRepository> temporaryAddressRepositoryProvider,
      Provider<UpdateLocationManager> updateLocationManagerProvider,
      Provider<GetCityByCoordinates> getCityByCoordinatesProvider,
      Provider<RecentlySearchedAddressRepository> recentlySearchedAddressRepositoryProvider,
      Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider) {
    this.temporaryAddressRepositoryProvider = temporaryAddressRepositoryProvider;
    this.updateLocationManagerProvider = updateLocationManagerProvider;
    this.getCityByCoordinatesProvider = getCityByCoordinatesProvider;
    this.recentlySearchedAddressRepositoryProvider = recentlySearchedAddressRepositoryProvider;
    this.locationFlowContextRepositoryProvider = locationFlowContextRepositoryProvider;
  }

  /**
   * Calls each provider's get() once, in the order temporary address, update manager, city lookup,
   * recent searches, flow context, and returns a new SaveSearchedAddressImpl on every call.
   */
  @Override
  public SaveSearchedAddressImpl get() {
    return newInstance(temporaryAddressRepositoryProvider.get(), updateLocationManagerProvider.get(), getCityByCoordinatesProvider.get(), recentlySearchedAddressRepositoryProvider.get(), locationFlowContextRepositoryProvider.get());
  }

  public static SaveSearchedAddressImpl_Factory create(
      Provider<TemporaryAddressRepository> temporaryAddressRepositoryProvider,
      Provider<UpdateLocationManager> updateLocationManagerProvider,
      Provider<GetCityByCoordinates> getCityByCoordinatesProvider,
      Provider<RecentlySearchedAddressRepository> recentlySearchedAddressRepositoryProvider,
      Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider) {
    return new SaveSearchedAddressImpl_Factory(temporaryAddressRepositoryProvider, updateLocationManagerProvider, getCityByCoordinatesProvider, recentlySearchedAddressRepositoryProvider, locationFlowContextRepositoryProvider);
  }

  /**
   * Constructs the use case directly from ready instances; no providers are involved, so the
   * caller decides whether each dependency is shared.
   */
  public static SaveSearchedAddressImpl newInstance(
      TemporaryAddressRepository temporaryAddressRepository,
      UpdateLocationManager updateLocationManager,
      GetCityByCoordinates getCityByCoordinates,
      RecentlySearchedAddressRepository recentlySearchedAddressRepository,
      LocationFlowContextRepository locationFlowContextRepository) {
    return new SaveSearchedAddressImpl(temporaryAddressRepository, updateLocationManager, getCityByCoordinates, recentlySearchedAddressRepository, locationFlowContextRepository);
  }
}
