/*
 * Builds SearchLocationViewModel objects for Dagger's Factory interface from six injected
 * providers. The constructor only stores the providers. Each get() asks every provider for its
 * current value, in declared order, and hands the six values to newInstance, which calls the view
 * model constructor. create is a static shortcut for the constructor. newInstance lets callers
 * that already hold the dependencies build the view model without providers.
 */
package com.renretix.location.locationsearch;

import com.renretix.location_core.businesslogic.usecases.ChangeCountry;
import com.renretix.location_flows.commons.bus.LocationEventBus;
import com.renretix.location_flows.core.tracking.ChangeCountryTracking;
import com.renretix.location_flows.core.tracking.SearchAddressTracking;
import com.renretix.managers.usersession.UserSessionManager;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchLocationViewModel_Factory implements Factory<SearchLocationViewModel> {
  // Providers are kept rather than their values, so each get() resolves the dependencies when it
  // is called instead of once when the factory is built.
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<SearchAddressTracking> searchAddressTrackingProvider;

  private final Provider<LocationEventBus> locationEventBusProvider;

  private final Provider<ChangeCountry> changeCountryProvider;

  private final Provider<ChangeCountryTracking> changeCountryTrackingProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public SearchLocationViewModel_Factory(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<SearchAddressTracking> searchAddressTrackingProvider,
      Provider<LocationEventBus> locationEventBusProvider,
      Provider<ChangeCountry> changeCountryProvider,
      Provider<ChangeCountryTracking> changeCountryTrackingProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.searchAddressTrackingProvider = searchAddressTrackingProvider;
    this.locationEventBusProvider = locationEventBusProvider;
    this.changeCountryProvider = changeCountryProvider;
    this.changeCountryTrackingProvider = changeCountryTrackingProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public SearchLocationViewModel get() {
    // Each call produces a new SearchLocationViewModel, even if the providers hand back the same
    // dependency objects. All six argument types differ, so putting arguments in the wrong order
    // fails to compile.
    return newInstance(locationDataRepositoryProvider.get(), searchAddressTrackingProvider.get(), locationEventBusProvider.get(), changeCountryProvider.get(), changeCountryTrackingProvider.get(), userSessionManagerProvider.get());
  }

  public static SearchLocationViewModel_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<SearchAddressTracking> searchAddressTrackingProvider,
      Provider<LocationEventBus> locationEventBusProvider,
      Provider<ChangeCountry> changeCountryProvider,
      Provider<ChangeCountryTracking> changeCountryTrackingProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new SearchLocationViewModel_Factory(locationDataRepositoryProvider, searchAddressTrackingProvider, locationEventBusProvider, changeCountryProvider, changeCountryTrackingProvider, userSessionManagerProvider);
  }

  // The parameters go straight to the constructor in the same order. Reordering the view model's
  // constructor parameters means changing this call and get() together.
  public static SearchLocationViewModel newInstance(
      LocationDataRepository locationDataRepository, SearchAddressTracking searchAddressTracking,
      LocationEventBus locationEventBus, ChangeCountry changeCountry,
      ChangeCountryTracking changeCountryTracking, UserSessionManager userSessionManager) {
    return new SearchLocationViewModel(locationDataRepository, searchAddressTracking, locationEventBus, changeCountry, changeCountryTracking, userSessionManager);
  }
}
