/*
 * Builds OnBoardingSearchLocationViewModel instances for Dagger from thirteen dependencies. These
 * include address and prediction lookups, a location event bus, a location data repository,
 * tracking objects, and use cases for saving a place, reporting a change, resolving the current
 * location and matching an address country change. The constructor, or the static create, stores
 * one Provider per dependency, and get() draws a value from each in declaration order and passes
 * them to newInstance, which invokes the view model constructor. The thirteen final provider
 * fields are the factory's only state, and every get() produces a separate view model.
 */
package com.renretix.location_flows.address_search.delivery.viewmodels.v2;

import com.renretix.location_flows.address_search.delivery.helpers.AddressSearchStringHelper;
import com.renretix.location_flows.address_search.domain.usecases.GetAddressById;
import com.renretix.location_flows.address_search.domain.usecases.GetRecentlySearchedAddressById;
import com.renretix.location_flows.address_search.domain.usecases.GetSearchPredictionUseCase;
import com.renretix.location_flows.address_search.domain.usecases.MatchingAddressChangeCountry;
import com.renretix.location_flows.address_search.domain.usecases.ResolveFetchCurrentLocation;
import com.renretix.location_flows.address_search.tracking.SearchAddressTracking;
import com.renretix.location_flows.commons.bus.LocationEventBus;
import com.renretix.location_flows.core.domain.repositories.TrackingAttributesRepository;
import com.renretix.location_flows.core.domain.usecases.ReportChangeLocation;
import com.renretix.location_flows.core.domain.usecases.SaveSelectedPlace;
import com.renretix.models.location.repositories.LocationDataRepository;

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
public final class OnBoardingSearchLocationViewModel_Factory implements Factory<OnBoardingSearchLocationViewModel> {
  // This is the first of two SearchAddressTracking providers. It feeds the view model's first
  // argument, named tracking.
  private final Provider<SearchAddressTracking> trackingProvider;

  private final Provider<LocationEventBus> locationEventBusProvider;

  // GetAddressById and GetRecentlySearchedAddressById are different types, so mixing up these two
  // providers would be a compile error. That is not true of the two tracking providers.
  private final Provider<GetAddressById> getAddressByIdProvider;

  private final Provider<GetRecentlySearchedAddressById> getRecentlySearchedAddressByIdProvider;

  private final Provider<GetSearchPredictionUseCase> getSearchPredictionUseCaseProvider;

  // This is the only dependency taken from the shared models package rather than location_flows.
  // It is passed sixth.
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<AddressSearchStringHelper> addressSearchStringProvider;

  private final Provider<SaveSelectedPlace> saveSelectedPlaceProvider;

  private final Provider<TrackingAttributesRepository> trackingAttributesRepositoryProvider;

  // This is the second SearchAddressTracking provider, and it feeds the tenth argument. Because it
  // has the same type as trackingProvider, swapping the two in get() or newInstance would still
  // compile, so their positions must stay in step with the view model constructor.
  private final Provider<SearchAddressTracking> searchAddressTrackingProvider;

  private final Provider<ReportChangeLocation> reportChangeLocationProvider;

  private final Provider<ResolveFetchCurrentLocation> resolveFetchCurrentLocationProvider;

  private final Provider<MatchingAddressChangeCountry> matchingAddressChangeCountryProvider;

  // Stores the thirteen providers without calling them, so no dependency is created until get()
  // runs. create takes the providers in this same order.
  public OnBoardingSearchLocationViewModel_Factory(Provider<SearchAddressTracking> trackingProvider,
      Provider<LocationEventBus> locationEventBusProvider,
      Provider<GetAddressById> getAddressByIdProvider,
      Provider<GetRecentlySearchedAddressById> getRecentlySearchedAddressByIdProvider,
      Provider<GetSearchPredictionUseCase> getSearchPredictionUseCaseProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<AddressSearchStringHelper> addressSearchStringProvider,
      Provider<SaveSelectedPlace> saveSelectedPlaceProvider,
      Provider<TrackingAttributesRepository> trackingAttributesRepositoryProvider,
      Provider<SearchAddressTracking> searchAddressTrackingProvider,
      Provider<ReportChangeLocation> reportChangeLocationProvider,
      Provider<ResolveFetchCurrentLocation> resolveFetchCurrentLocationProvider,
      Provider<MatchingAddressChangeCountry> matchingAddressChangeCountryProvider) {
    // Each assignment only copies the reference. A null provider is accepted here and fails later,
    // when get() calls it.
    this.trackingProvider = trackingProvider;
    this.locationEventBusProvider = locationEventBusProvider;
    this.getAddressByIdProvider = getAddressByIdProvider;
    this.getRecentlySearchedAddressByIdProvider = getRecentlySearchedAddressByIdProvider;
    this.getSearchPredictionUseCaseProvider = getSearchPredictionUseCaseProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.addressSearchStringProvider = addressSearchStringProvider;
    this.saveSelectedPlaceProvider = saveSelectedPlaceProvider;
    this.trackingAttributesRepositoryProvider = trackingAttributesRepositoryProvider;
    this.searchAddressTrackingProvider = searchAddressTrackingProvider;
    this.reportChangeLocationProvider = reportChangeLocationProvider;
    this.resolveFetchCurrentLocationProvider = resolveFetchCurrentLocationProvider;
    this.matchingAddressChangeCountryProvider = matchingAddressChangeCountryProvider;
  }

  @Override
  public OnBoardingSearchLocationViewModel get() {
    // Calls every provider exactly once per invocation, from left to right. If the
    // SearchAddressTracking binding is unscoped, for example, tracking and searchAddressTracking
    // will be two separate get() results rather than one shared object. An exception from any
    // provider stops the chain, and no view model is returned.
    return newInstance(trackingProvider.get(), locationEventBusProvider.get(), getAddressByIdProvider.get(), getRecentlySearchedAddressByIdProvider.get(), getSearchPredictionUseCaseProvider.get(), locationDataRepositoryProvider.get(), addressSearchStringProvider.get(), saveSelectedPlaceProvider.get(), trackingAttributesRepositoryProvider.get(), searchAddressTrackingProvider.get(), reportChangeLocationProvider.get(), resolveFetchCurrentLocationProvider.get(), matchingAddressChangeCountryProvider.get());
  }

  // Static counterpart of the constructor. It takes the same thirteen providers in the same order
  // and returns a new factory on each call.
  public static OnBoardingSearchLocationViewModel_Factory create(
      Provider<SearchAddressTracking> trackingProvider,
      Provider<LocationEventBus> locationEventBusProvider,
      Provider<GetAddressById> getAddressByIdProvider,
      Provider<GetRecentlySearchedAddressById> getRecentlySearchedAddressByIdProvider,
      Provider<GetSearchPredictionUseCase> getSearchPredictionUseCaseProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<AddressSearchStringHelper> addressSearchStringProvider,
      Provider<SaveSelectedPlace> saveSelectedPlaceProvider,
      Provider<TrackingAttributesRepository> trackingAttributesRepositoryProvider,
      Provider<SearchAddressTracking> searchAddressTrackingProvider,
      Provider<ReportChangeLocation> reportChangeLocationProvider,
      Provider<ResolveFetchCurrentLocation> resolveFetchCurrentLocationProvider,
      Provider<MatchingAddressChangeCountry> matchingAddressChangeCountryProvider) {
    return new OnBoardingSearchLocationViewModel_Factory(trackingProvider, locationEventBusProvider, getAddressByIdProvider, getRecentlySearchedAddressByIdProvider, getSearchPredictionUseCaseProvider, locationDataRepositoryProvider, addressSearchStringProvider, saveSelectedPlaceProvider, trackingAttributesRepositoryProvider, searchAddressTrackingProvider, reportChangeLocationProvider, resolveFetchCurrentLocationProvider, matchingAddressChangeCountryProvider);
  }

  // Constructs the view model from ready values without using any provider. SearchAddressTracking
  // appears first and tenth, so the caller must supply the two values in the order the constructor
  // expects.
  public static OnBoardingSearchLocationViewModel newInstance(SearchAddressTracking tracking,
      LocationEventBus locationEventBus, GetAddressById getAddressById,
      GetRecentlySearchedAddressById getRecentlySearchedAddressById,
      GetSearchPredictionUseCase getSearchPredictionUseCase,
      LocationDataRepository locationDataRepository, AddressSearchStringHelper addressSearchString,
      SaveSelectedPlace saveSelectedPlace,
      TrackingAttributesRepository trackingAttributesRepository,
      SearchAddressTracking searchAddressTracking, ReportChangeLocation reportChangeLocation,
      ResolveFetchCurrentLocation resolveFetchCurrentLocation,
      MatchingAddressChangeCountry matchingAddressChangeCountry) {
    return new OnBoardingSearchLocationViewModel(tracking, locationEventBus, getAddressById, getRecentlySearchedAddressById, getSearchPredictionUseCase, locationDataRepository, addressSearchString, saveSelectedPlace, trackingAttributesRepository, searchAddressTracking, reportChangeLocation, resolveFetchCurrentLocation, matchingAddressChangeCountry);
  }
}
