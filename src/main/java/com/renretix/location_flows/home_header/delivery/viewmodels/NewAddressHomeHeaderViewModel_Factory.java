/*
 * Provides NewAddressHomeHeaderViewModel instances to Dagger from eight Providers. They supply an
 * event bus, use cases for recent-search predictions, recent-address lookup, current-location
 * fetching, deciding whether to show the current-location entry point and saving a selected place,
 * plus onboarding tracking and a dispatcher type. The constructor and create only store the
 * Providers. get() resolves all eight in a fixed order and forwards them through newInstance to
 * the ViewModel constructor. Between calls, only the stored Providers are kept.
 */
package com.renretix.location_flows.home_header.delivery.viewmodels;

import com.renretix.commons.util.functions.DispatcherType;
import com.renretix.location_flows.address_form.tracking.OnBoardingSaveTracking;
import com.renretix.location_flows.address_search.domain.usecases.GetRecentlySearchedAddressById;
import com.renretix.location_flows.address_search.domain.usecases.ResolveFetchCurrentLocation;
import com.renretix.location_flows.commons.bus.LocationEventBus;
import com.renretix.location_flows.core.domain.usecases.SaveSelectedPlace;
import com.renretix.location_flows.core.domain.usecases.ShouldShowEntryPointFetchCurrentLocation;
import com.renretix.location_flows.core.domain.usecases.predictions.GetPredictionsFromRecentlySearched;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NewAddressHomeHeaderViewModel_Factory implements Factory<NewAddressHomeHeaderViewModel> {
  private final Provider<LocationEventBus> locationEventBusProvider;

  private final Provider<GetPredictionsFromRecentlySearched> getPredictionsFromRecentlySearchedProvider;

  private final Provider<GetRecentlySearchedAddressById> getRecentlySearchedAddressByIdProvider;

  private final Provider<ResolveFetchCurrentLocation> resolveFetchCurrentLocationProvider;

  /**
   * Feeds the fifth constructor argument, tracking, whose type is OnBoardingSaveTracking.
   */
  private final Provider<OnBoardingSaveTracking> trackingProvider;

  private final Provider<ShouldShowEntryPointFetchCurrentLocation> shouldShowEntryPointFetchCurrentLocationProvider;

  private final Provider<SaveSelectedPlace> saveSelectedPlaceProvider;

  /**
   * Last of the eight arguments, matching its last position in newInstance and in the ViewModel
   * constructor.
   */
  private final Provider<DispatcherType> dispatcherTypeProvider;

  /**
   * Stores each Provider without calling it, so building the factory triggers no dependency
   * creation. create reaches the same state through this constructor.
   */
  public NewAddressHomeHeaderViewModel_Factory(
      Provider<LocationEventBus> locationEventBusProvider,
      Provider<GetPredictionsFromRecentlySearched> getPredictionsFromRecentlySearchedProvider,
      Provider<GetRecentlySearchedAddressById> getRecentlySearchedAddressByIdProvider,
      Provider<ResolveFetchCurrentLocation> resolveFetchCurrentLocationProvider,
      Provider<OnBoardingSaveTracking> trackingProvider,
      Provider<ShouldShowEntryPointFetchCurrentLocation> shouldShowEntryPointFetchCurrentLocationProvider,
      Provider<SaveSelectedPlace> saveSelectedPlaceProvider,
      Provider<DispatcherType> dispatcherTypeProvider) {
    this.locationEventBusProvider = locationEventBusProvider;
    this.getPredictionsFromRecentlySearchedProvider = getPredictionsFromRecentlySearchedProvider;
    this.getRecentlySearchedAddressByIdProvider = getRecentlySearchedAddressByIdProvider;
    this.resolveFetchCurrentLocationProvider = resolveFetchCurrentLocationProvider;
    this.trackingProvider = trackingProvider;
    this.shouldShowEntryPointFetchCurrentLocationProvider = shouldShowEntryPointFetchCurrentLocationProvider;
    this.saveSelectedPlaceProvider = saveSelectedPlaceProvider;
    this.dispatcherTypeProvider = dispatcherTypeProvider;
  }

  /**
   * Calls get() on every Provider each time, in constructor parameter order: event bus,
   * predictions, recent address, current location, tracking, entry point check, save place,
   * dispatcher. All eight types differ, so a misordered argument fails to compile. Every call
   * yields a new ViewModel, and whether dependencies repeat across ViewModels depends on each
   * Provider's binding.
   */
  @Override
  public NewAddressHomeHeaderViewModel get() {
    return newInstance(locationEventBusProvider.get(), getPredictionsFromRecentlySearchedProvider.get(), getRecentlySearchedAddressByIdProvider.get(), resolveFetchCurrentLocationProvider.get(), trackingProvider.get(), shouldShowEntryPointFetchCurrentLocationProvider.get(), saveSelectedPlaceProvider.get(), dispatcherTypeProvider.get());
  }

  /**
   * Returns a new factory on each call; nothing is cached here.
   */
  public static NewAddressHomeHeaderViewModel_Factory create(
      Provider<LocationEventBus> locationEventBusProvider,
      Provider<GetPredictionsFromRecentlySearched> getPredictionsFromRecentlySearchedProvider,
      Provider<GetRecentlySearchedAddressById> getRecentlySearchedAddressByIdProvider,
      Provider<ResolveFetchCurrentLocation> resolveFetchCurrentLocationProvider,
      Provider<OnBoardingSaveTracking> trackingProvider,
      Provider<ShouldShowEntryPointFetchCurrentLocation> shouldShowEntryPointFetchCurrentLocationProvider,
      Provider<SaveSelectedPlace> saveSelectedPlaceProvider,
      Provider<DispatcherType> dispatcherTypeProvider) {
    return new NewAddressHomeHeaderViewModel_Factory(locationEventBusProvider, getPredictionsFromRecentlySearchedProvider, getRecentlySearchedAddressByIdProvider, resolveFetchCurrentLocationProvider, trackingProvider, shouldShowEntryPointFetchCurrentLocationProvider, saveSelectedPlaceProvider, dispatcherTypeProvider);
  }

  /**
   * Builds the ViewModel from already resolved values for callers that hold the dependencies
   * themselves. Arguments are forwarded unchanged and unchecked.
   */
  public static NewAddressHomeHeaderViewModel newInstance(LocationEventBus locationEventBus,
      GetPredictionsFromRecentlySearched getPredictionsFromRecentlySearched,
      GetRecentlySearchedAddressById getRecentlySearchedAddressById,
      ResolveFetchCurrentLocation resolveFetchCurrentLocation, OnBoardingSaveTracking tracking,
      ShouldShowEntryPointFetchCurrentLocation shouldShowEntryPointFetchCurrentLocation,
      SaveSelectedPlace saveSelectedPlace, DispatcherType dispatcherType) {
    return new NewAddressHomeHeaderViewModel(locationEventBus, getPredictionsFromRecentlySearched, getRecentlySearchedAddressById, resolveFetchCurrentLocation, tracking, shouldShowEntryPointFetchCurrentLocation, saveSelectedPlace, dispatcherType);
  }
}
