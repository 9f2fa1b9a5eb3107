/*
 * Builds SetSkipAddressToContextImpl use cases, which depend on five collaborators. These are
 * temporary-address storage, recently searched addresses, the location-flow context, city lookup
 * by coordinates and a location update manager. Each collaborator has its own provider, stored at
 * construction. On every get call, each provider is queried once, and a new use case is built from
 * the results.
 */
package com.renretix.location_flows.address_form.domain.usecases;

import com.renretix.location_core.businesslogic.managers.UpdateLocationManager;
import com.renretix.location_core.businesslogic.usecases.GetCityByCoordinates;
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepository;
import com.renretix.location_flows.address_form.services.repositories.TemporaryAddressRepository;
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetSkipAddressToContextImpl_Factory implements Factory<SetSkipAddressToContextImpl> {
  // Each of these five providers is queried once per get call. No instance is kept between calls.
  private final Provider<TemporaryAddressRepository> temporaryAddressRepositoryProvider;

  private final Provider<RecentlySearchedAddressRepository> recentlySearchedAddressRepositoryProvider;

  private final Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider;

  private final Provider<GetCityByCoordinates> getCityByCoordinatesProvider;

  private final Provider<UpdateLocationManager> updateLocationManagerProvider;

  // The parameter order must stay aligned with create, newInstance and the use-case constructor.
  public SetSkipAddressToContextImpl_Factory(
      Provider<TemporaryAddressRepository> temporaryAddressRepositoryProvider,
      Provider<RecentlySearchedAddressRepository> recentlySearchedAddressRepositoryProvider,
      Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider,
      Provider<GetCityByCoordinates> getCityByCoordinatesProvider,
      Provider<UpdateLocationManager> updateLocationManagerProvider) {
    this.temporaryAddressRepositoryProvider = temporaryAddressRepositoryProvider;
    this.recentlySearchedAddressRepositoryProvider = recentlySearchedAddressRepositoryProvider;
    this.locationFlowContextRepositoryProvider = locationFlowContextRepositoryProvider;
    this.getCityByCoordinatesProvider = getCityByCoordinatesProvider;
    this.updateLocationManagerProvider = updateLocationManagerProvider;
  }

  // Calls the providers in declaration order: temporary address, recently searched, flow context,
  // city lookup, update manager. If one provider fails, the providers after it are never asked.
  @Override
  public SetSkipAddressToContextImpl get() {
    return newInstance(temporaryAddressRepositoryProvider.get(), recentlySearchedAddressRepositoryProvider.get(), locationFlowContextRepositoryProvider.get(), getCityByCoordinatesProvider.get(), updateLocationManagerProvider.get());
  }

  // Static factory used by the component wiring. It forwards the providers in the same order as
  // the constructor.
  public static SetSkipAddressToContextImpl_Factory create(
      Provider<TemporaryAddressRepository> temporaryAddressRepositoryProvider,
      Provider<RecentlySearchedAddressRepository> recentlySearchedAddressRepositoryProvider,
      Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider,
      Provider<GetCityByCoordinates> getCityByCoordinatesProvider,
      Provider<UpdateLocationManager> updateLocationManagerProvider) {
    return new SetSkipAddressToContextImpl_Factory(temporaryAddressRepositoryProvider, recentlySearchedAddressRepositoryProvider, locationFlowContextRepositoryProvider, getCityByCoordinatesProvider, updateLocationManagerProvider);
  }

  // Builds the use case from collaborators already in hand. Each argument has a distinct type, so
  // a wrong order fails at compile time.
  public static SetSkipAddressToContextImpl newInstance(
      TemporaryAddressRepository temporaryAddressRepository,
      RecentlySearchedAddressRepository recentlySearchedAddressRepository,
      LocationFlowContextRepository locationFlowContextRepository,
      GetCityByCoordinates getCityByCoordinates, UpdateLocationManager updateLocationManager) {
    return new SetSkipAddressToContextImpl(temporaryAddressRepository, recentlySearchedAddressRepository, locationFlowContextRepository, getCityByCoordinates, updateLocationManager);
  }
}
