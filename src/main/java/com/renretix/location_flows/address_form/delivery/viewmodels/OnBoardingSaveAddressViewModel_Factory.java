/*
 * Builds OnBoardingSaveAddressViewModel objects from nine providers. They cover the location event
 * bus, predictions from recent searches, the location data repository, lookup of a recent search
 * by id, resolution of the current-location fetch, the show-entry-point check, saving a selected
 * place, OnBoardingSaveTracking and a DispatcherType. The factory holds only these providers.
 * Every get call resolves each of them once and passes the values to newInstance, which calls the
 * view model constructor. No result is kept, so repeated get calls produce distinct view models.
 */
package com.renretix.location_flows.address_form.delivery.viewmodels;

import com.renretix.commons.util.functions.DispatcherType;
import com.renretix.location_flows.address_form.tracking.OnBoardingSaveTracking;
import com.renretix.location_flows.address_search.domain.usecases.GetRecentlySearchedAddressById;
import com.renretix.location_flows.address_search.domain.usecases.ResolveFetchCurrentLocation;
import com.renretix.location_flows.commons.bus.LocationEventBus;
import com.renretix.location_flows.core.domain.usecases.SaveSelectedPlace;
import com.renretix.location_flows.core.domain.usecases.ShouldShowEntryPointFetchCurrentLocation;
import com.renretix.location_flows.core.domain.usecases.predictions.GetPredictionsFromRecentlySearched;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnBoardingSaveAddressViewModel_Factory implements Factory<OnBoardingSaveAddressViewModel> {
  // Listed first, so the event bus provider is the first one queried on each get call.
  private final Provider<LocationEventBus> locationEventBusProvider;

  private final Provider<GetPredictionsFromRecentlySearched> getPredictionsFromRecentlySearchedProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<GetRecentlySearchedAddressById> getRecentlySearchedAddressByIdProvider;

  private final Provider<ResolveFetchCurrentLocation> resolveFetchCurrentLocationProvider;

  // The field is named trackingProvider although it supplies OnBoardingSaveTracking; the value
  // reaches the view model as the tracking argument.
  private final Provider<OnBoardingSaveTracking> trackingProvider;

  private final Provider<ShouldShowEntryPointFetchCurrentLocation> shouldShowEntryPointFetchCurrentLocationProvider;

  private final Provider<SaveSelectedPlace> saveSelectedPlaceProvider;

  // Supplies the DispatcherType that is passed unchanged as the view model's dispatcherType
  // argument.
  private final Provider<DispatcherType> dispatcherTypeProvider;

  // Keeps all nine providers without null checks, so a null one is only found when get calls it
  // and throws a NullPointerException.
  public OnBoardingSaveAddressViewModel_Factory(Provider<LocationEventBus> locationEventBusProvider,
      Provider<GetPredictionsFromRecentlySearched> getPredictionsFromRecentlySearchedProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<GetRecentlySearchedAddressById> getRecentlySearchedAddressByIdProvider,
      Provider<ResolveFetchCurrentLocation> resolveFetchCurrentLocationProvider,
      Provider<OnBoardingSaveTracking> trackingProvider,
      Provider<ShouldShowEntryPointFetchCurrentLocation> shouldShowEntryPointFetchCurrentLocationProvider,
      Provider<SaveSelectedPlace> saveSelectedPlaceProvider,
      Provider<DispatcherType> dispatcherTypeProvider) {
    this.locationEventBusProvider = locationEventBusProvider;
    this.getPredictionsFromRecentlySearchedProvider = getPredictionsFromRecentlySearchedProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.getRecentlySearchedAddressByIdProvider = getRecentlySearchedAddressByIdProvider;
    this.resolveFetchCurrentLocationProvider = resolveFetchCurrentLocationProvider;
    this.trackingProvider = trackingProvider;
    this.shouldShowEntryPointFetchCurrentLocationProvider = shouldShowEntryPointFetchCurrentLocationProvider;
    this.saveSelectedPlaceProvider = saveSelectedPlaceProvider;
    this.dispatcherTypeProvider = dispatcherTypeProvider;
  }

  @Override
  public OnBoardingSaveAddressViewModel get() {
    // Calls run left to right in constructor order. For example, if
    // resolveFetchCurrentLocationProvider throws, the event bus, predictions, repository and
    // recent-search providers have already been queried and no view model results.
    return newInstance(locationEventBusProvider.get(), getPredictionsFromRecentlySearchedProvider.get(), locationDataRepositoryProvider.get(), getRecentlySearchedAddressByIdProvider.get(), resolveFetchCurrentLocationProvider.get(), trackingProvider.get(), shouldShowEntryPointFetchCurrentLocationProvider.get(), saveSelectedPlaceProvider.get(), dispatcherTypeProvider.get());
  }

  // Static counterpart of the constructor, returning a fresh factory on every call instead of a
  // shared one.
  public static OnBoardingSaveAddressViewModel_Factory create(
      Provider<LocationEventBus> locationEventBusProvider,
      Provider<GetPredictionsFromRecentlySearched> getPredictionsFromRecentlySearchedProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<GetRecentlySearchedAddressById> getRecentlySearchedAddressByIdProvider,
      Provider<ResolveFetchCurrentLocation> resolveFetchCurrentLocationProvider,
      Provider<OnBoardingSaveTracking> trackingProvider,
      Provider<ShouldShowEntryPointFetchCurrentLocation> shouldShowEntryPointFetchCurrentLocationProvider,
      Provider<SaveSelectedPlace> saveSelectedPlaceProvider,
      Provider<DispatcherType> dispatcherTypeProvider) {
    return new OnBoardingSaveAddressViewModel_Factory(locationEventBusProvider, getPredictionsFromRecentlySearchedProvider, locationDataRepositoryProvider, getRecentlySearchedAddressByIdProvider, resolveFetchCurrentLocationProvider, trackingProvider, shouldShowEntryPointFetchCurrentLocationProvider, saveSelectedPlaceProvider, dispatcherTypeProvider);
  }

  // Builds the view model directly from already resolved dependencies, skipping providers. The
  // parameters follow the view model constructor's order, and since all nine types differ, swapped
  // arguments are rejected at compile time.
  public static OnBoardingSaveAddressViewModel newInstance(LocationEventBus locationEventBus,
      GetPredictionsFromRecentlySearched getPredictionsFromRecentlySearched,
      LocationDataRepository locationDataRepository,
      GetRecentlySearchedAddressById getRecentlySearchedAddressById,
      ResolveFetchCurrentLocation resolveFetchCurrentLocation, OnBoardingSaveTracking tracking,
      ShouldShowEntryPointFetchCurrentLocation shouldShowEntryPointFetchCurrentLocation,
      SaveSelectedPlace saveSelectedPlace, DispatcherType dispatcherType) {
    return new OnBoardingSaveAddressViewModel(locationEventBus, getPredictionsFromRecentlySearched, locationDataRepository, getRecentlySearchedAddressById, resolveFetchCurrentLocation, tracking, shouldShowEntryPointFetchCurrentLocation, saveSelectedPlace, dispatcherType);
  }
}
