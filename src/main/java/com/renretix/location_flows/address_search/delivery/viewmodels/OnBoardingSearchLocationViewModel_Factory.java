/*
 * Assembles OnBoardingSearchLocationViewModel from eleven providers: search tracking, the location
 * event bus, search predictions, lookups of recently searched and regular addresses by id,
 * current-location fetching, location data, country-change matching, view texts, saving the
 * selected place, and a DispatcherType. The providers are kept as handed to the constructor and
 * resolved only when get() runs, which forwards the eleven values to newInstance(). create() is
 * the static factory with the same parameter list, and newInstance() builds a view model from
 * dependencies that are already resolved.
 */
package com.renretix.location_flows.address_search.delivery.viewmodels;

import com.renretix.commons.util.functions.DispatcherType;
import com.renretix.location_flows.address_search.domain.usecases.GetAddressById;
import com.renretix.location_flows.address_search.domain.usecases.GetRecentlySearchedAddressById;
import com.renretix.location_flows.address_search.domain.usecases.GetSearchPredictionUseCase;
import com.renretix.location_flows.address_search.domain.usecases.MatchingAddressChangeCountry;
import com.renretix.location_flows.address_search.domain.usecases.ResolveFetchCurrentLocation;
import com.renretix.location_flows.address_search.services.ViewTextsHelper;
import com.renretix.location_flows.address_search.tracking.SearchAddressTracking;
import com.renretix.location_flows.commons.bus.LocationEventBus;
import com.renretix.location_flows.core.domain.usecases.SaveSelectedPlace;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OnBoardingSearchLocationViewModel_Factory implements Factory<OnBoardingSearchLocationViewModel> {
  private final Provider<SearchAddressTracking> trackingProvider;

  private final Provider<LocationEventBus> locationEventBusProvider;

  private final Provider<GetSearchPredictionUseCase> getSearchPredictionUseCaseProvider;

  private final Provider<GetRecentlySearchedAddressById> getRecentlySearchedAddressByIdProvider;

  /**
   * GetAddressById and GetRecentlySearchedAddressById are separate providers and separate
   * constructor arguments (fifth and fourth), so the view model receives both lookups.
   */
  private final Provider<GetAddressById> getAddressByIdProvider;

  private final Provider<ResolveFetchCurrentLocation> resolveFetchCurrentLocationProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<MatchingAddressChangeCountry> matchingAddressChangeCountryProvider;

  /**
   * This is the same ViewTextsHelper type that AddressSearchStringHelperImpl_Factory consumes.
   * Whether both receive one shared object depends on how the binding is scoped, not on this
   * factory.
   */
  private final Provider<ViewTextsHelper> textsHelperProvider;

  private final Provider<SaveSelectedPlace> saveSelectedPlaceProvider;

  /**
   * The DispatcherType comes from the graph like the use cases do, and it is the last constructor
   * argument.
   */
  private final Provider<DispatcherType> dispatcherTypeProvider;

  /**
   * The constructor does nothing beyond storing references, so building the factory never triggers
   * any provider; all resolution happens in get().
   */
  public OnBoardingSearchLocationViewModel_Factory(
      Provider<SearchAddressTracking> trackingProvider,
      Provider<LocationEventBus> locationEventBusProvider,
      Provider<GetSearchPredictionUseCase> getSearchPredictionUseCaseProvider,
      Provider<GetRecentlySearchedAddressById> getRecentlySearchedAddressByIdProvider,
      Provider<GetAddressById> getAddressByIdProvider,
      Provider<ResolveFetchCurrentLocation> resolveFetchCurrentLocationProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<MatchingAddressChangeCountry> matchingAddressChangeCountryProvider,
      Provider<ViewTextsHelper> textsHelperProvider,
      Provider<SaveSelectedPlace> saveSelectedPlaceProvider,
      Provider<DispatcherType> dispatcherTypeProvider) {
    this.trackingProvider = trackingProvider;
    this.locationEventBusProvider = locationEventBusProvider;
    this.getSearchPredictionUseCaseProvider = getSearchPredictionUseCaseProvider;
    this.getRecentlySearchedAddressByIdProvider = getRecentlySearchedAddressByIdProvider;
    this.getAddressByIdProvider = getAddressByIdProvider;
    this.resolveFetchCurrentLocationProvider = resolveFetchCurrentLocationProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.matchingAddressChangeCountryProvider = matchingAddressChangeCountryProvider;
    this.textsHelperProvider = textsHelperProvider;
    this.saveSelectedPlaceProvider = saveSelectedPlaceProvider;
    this.dispatcherTypeProvider = dispatcherTypeProvider;
  }

  @Override
  public OnBoardingSearchLocationViewModel get() {
    // All eleven providers are queried in constructor order on every call, and a new view model is
    // returned each time. Because the parameters are positional, adding or reordering a dependency
    // means changing the constructor, create(), get() and newInstance() together; mismatched
    // distinct types fail to compile.
    return newInstance(trackingProvider.get(), locationEventBusProvider.get(), getSearchPredictionUseCaseProvider.get(), getRecentlySearchedAddressByIdProvider.get(), getAddressByIdProvider.get(), resolveFetchCurrentLocationProvider.get(), locationDataRepositoryProvider.get(), matchingAddressChangeCountryProvider.get(), textsHelperProvider.get(), saveSelectedPlaceProvider.get(), dispatcherTypeProvider.get());
  }

  public static OnBoardingSearchLocationViewModel_Factory create(
      Provider<SearchAddressTracking> trackingProvider,
      Provider<LocationEventBus> locationEventBusProvider,
      Provider<GetSearchPredictionUseCase> getSearchPredictionUseCaseProvider,
      Provider<GetRecentlySearchedAddressById> getRecentlySearchedAddressByIdProvider,
      Provider<GetAddressById> getAddressByIdProvider,
      Provider<ResolveFetchCurrentLocation> resolveFetchCurrentLocationProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<MatchingAddressChangeCountry> matchingAddressChangeCountryProvider,
      Provider<ViewTextsHelper> textsHelperProvider,
      Provider<SaveSelectedPlace> saveSelectedPlaceProvider,
      Provider<DispatcherType> dispatcherTypeProvider) {
    // Returns a new factory on every call and keeps no shared instance, unlike the holder used by
    // TemporaryAddressLocal_Factory.
    return new OnBoardingSearchLocationViewModel_Factory(trackingProvider, locationEventBusProvider, getSearchPredictionUseCaseProvider, getRecentlySearchedAddressByIdProvider, getAddressByIdProvider, resolveFetchCurrentLocationProvider, locationDataRepositoryProvider, matchingAddressChangeCountryProvider, textsHelperProvider, saveSelectedPlaceProvider, dispatcherTypeProvider);
  }

  /**
   * Callers holding all eleven dependencies can use this directly. No argument is checked here, so
   * a null is passed straight through to the view model's constructor.
   */
  public static OnBoardingSearchLocationViewModel newInstance(SearchAddressTracking tracking,
      LocationEventBus locationEventBus, GetSearchPredictionUseCase getSearchPredictionUseCase,
      GetRecentlySearchedAddressById getRecentlySearchedAddressById,
      GetAddressById getAddressById,
      ResolveFetchCurrentLocation resolveFetchCurrentLocation,
      LocationDataRepository locationDataRepository,
      MatchingAddressChangeCountry matchingAddressChangeCountry, ViewTextsHelper textsHelper,
      SaveSelectedPlace saveSelectedPlace, DispatcherType dispatcherType) {
    return new OnBoardingSearchLocationViewModel(tracking, locationEventBus, getSearchPredictionUseCase, getRecentlySearchedAddressById, getAddressById, resolveFetchCurrentLocation, locationDataRepository, matchingAddressChangeCountry, textsHelper, saveSelectedPlace, dispatcherType);
  }
}
