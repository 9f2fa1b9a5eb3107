/*
 * Supplies SearchViewModel instances to Dagger from thirteen dependencies. Most are use cases:
 * reporting a location change, fetching an address by id, validating search data, deciding on an
 * out-of-country warning, cleaning a draft, resolving the current location, saving a place and
 * finding a saved street by coordinates. The rest are tracking, an event bus, a flow context
 * repository, a texts helper and a DispatcherType. The constructor or create stores the providers,
 * get() reads each one once in declaration order, and newInstance passes the resulting values to
 * the view model constructor.
 */
package com.renretix.location_flows.address_search.delivery.viewmodels.v2;

import com.renretix.commons.util.functions.DispatcherType;
import com.renretix.location_flows.address_search.domain.usecases.CheckIfSearchLocationDataIsValid;
import com.renretix.location_flows.address_search.domain.usecases.CleanDraft;
import com.renretix.location_flows.address_search.domain.usecases.FindSavedStreetByCoordinates;
import com.renretix.location_flows.address_search.domain.usecases.GetAddressById;
import com.renretix.location_flows.address_search.domain.usecases.ResolveFetchCurrentLocation;
import com.renretix.location_flows.address_search.services.ViewTextsHelper;
import com.renretix.location_flows.address_search.tracking.SearchAddressTracking;
import com.renretix.location_flows.commons.bus.LocationEventBus;
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository;
import com.renretix.location_flows.core.domain.usecases.ReportChangeLocation;
import com.renretix.location_flows.core.domain.usecases.SaveSelectedPlace;
import com.renretix.location_flows.core.domain.usecases.ShouldShowWarningOutOfCountry;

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
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  // Every provider field in this factory has a distinct type, so accidentally swapping two of them
  // in get() or newInstance would not compile.
  private final Provider<ReportChangeLocation> reportChangeLocationProvider;

  private final Provider<SearchAddressTracking> searchAddressTrackingProvider;

  // The type is GetAddressById, but it is stored and passed under the name getUserAddressById. The
  // type, not the name, decides which binding is injected here.
  private final Provider<GetAddressById> getUserAddressByIdProvider;

  private final Provider<CheckIfSearchLocationDataIsValid> checkIfSearchLocationDataIsValidProvider;

  private final Provider<LocationEventBus> locationEventBusProvider;

  private final Provider<ShouldShowWarningOutOfCountry> shouldShowWarningOutOfCountryProvider;

  private final Provider<CleanDraft> cleanDraftProvider;

  private final Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider;

  private final Provider<ResolveFetchCurrentLocation> resolveFetchCurrentLocationProvider;

  // ViewTextsHelper is also injected into BannerGpsViewModel and MapDetailBottomSheetViewModel by
  // the factories above. Here it is passed tenth, as textsHelper.
  private final Provider<ViewTextsHelper> textsHelperProvider;

  private final Provider<SaveSelectedPlace> saveSelectedPlaceProvider;

  private final Provider<FindSavedStreetByCoordinates> findSavedStreetByCoordinatesProvider;

  // This is the only dependency from the commons util package. It becomes the final constructor
  // argument, secondaryDispatcherType.
  private final Provider<DispatcherType> secondaryDispatcherTypeProvider;

  // Saves the thirteen providers as given, with no null checks and no calls to them. The
  // dependencies are first obtained in get().
  public SearchViewModel_Factory(Provider<ReportChangeLocation> reportChangeLocationProvider,
      Provider<SearchAddressTracking> searchAddressTrackingProvider,
      Provider<GetAddressById> getUserAddressByIdProvider,
      Provider<CheckIfSearchLocationDataIsValid> checkIfSearchLocationDataIsValidProvider,
      Provider<LocationEventBus> locationEventBusProvider,
      Provider<ShouldShowWarningOutOfCountry> shouldShowWarningOutOfCountryProvider,
      Provider<CleanDraft> cleanDraftProvider,
      Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider,
      Provider<ResolveFetchCurrentLocation> resolveFetchCurrentLocationProvider,
      Provider<ViewTextsHelper> textsHelperProvider,
      Provider<SaveSelectedPlace> saveSelectedPlaceProvider,
      Provider<FindSavedStreetByCoordinates> findSavedStreetByCoordinatesProvider,
      Provider<DispatcherType> secondaryDispatcherTypeProvider) {
    this.reportChangeLocationProvider = reportChangeLocationProvider;
    this.searchAddressTrackingProvider = searchAddressTrackingProvider;
    this.getUserAddressByIdProvider = getUserAddressByIdProvider;
    this.checkIfSearchLocationDataIsValidProvider = checkIfSearchLocationDataIsValidProvider;
    this.locationEventBusProvider = locationEventBusProvider;
    this.shouldShowWarningOutOfCountryProvider = shouldShowWarningOutOfCountryProvider;
    this.cleanDraftProvider = cleanDraftProvider;
    this.locationFlowContextRepositoryProvider = locationFlowContextRepositoryProvider;
    this.resolveFetchCurrentLocationProvider = resolveFetchCurrentLocationProvider;
    this.textsHelperProvider = textsHelperProvider;
    this.saveSelectedPlaceProvider = saveSelectedPlaceProvider;
    this.findSavedStreetByCoordinatesProvider = findSavedStreetByCoordinatesProvider;
    this.secondaryDispatcherTypeProvider = secondaryDispatcherTypeProvider;
  }

  @Override
  public SearchViewModel get() {
    // Reads the thirteen providers left to right, so reportChangeLocationProvider is read first
    // and secondaryDispatcherTypeProvider last. If the seventh, cleanDraftProvider, throws, the
    // last six are never called and no view model is built. Every call constructs a new
    // SearchViewModel, while whether the dependencies themselves are shared depends on their
    // bindings.
    return newInstance(reportChangeLocationProvider.get(), searchAddressTrackingProvider.get(), getUserAddressByIdProvider.get(), checkIfSearchLocationDataIsValidProvider.get(), locationEventBusProvider.get(), shouldShowWarningOutOfCountryProvider.get(), cleanDraftProvider.get(), locationFlowContextRepositoryProvider.get(), resolveFetchCurrentLocationProvider.get(), textsHelperProvider.get(), saveSelectedPlaceProvider.get(), findSavedStreetByCoordinatesProvider.get(), secondaryDispatcherTypeProvider.get());
  }

  // Static alternative to the constructor for building the factory. Every call returns a new
  // factory that wraps the given provider references.
  public static SearchViewModel_Factory create(
      Provider<ReportChangeLocation> reportChangeLocationProvider,
      Provider<SearchAddressTracking> searchAddressTrackingProvider,
      Provider<GetAddressById> getUserAddressByIdProvider,
      Provider<CheckIfSearchLocationDataIsValid> checkIfSearchLocationDataIsValidProvider,
      Provider<LocationEventBus> locationEventBusProvider,
      Provider<ShouldShowWarningOutOfCountry> shouldShowWarningOutOfCountryProvider,
      Provider<CleanDraft> cleanDraftProvider,
      Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider,
      Provider<ResolveFetchCurrentLocation> resolveFetchCurrentLocationProvider,
      Provider<ViewTextsHelper> textsHelperProvider,
      Provider<SaveSelectedPlace> saveSelectedPlaceProvider,
      Provider<FindSavedStreetByCoordinates> findSavedStreetByCoordinatesProvider,
      Provider<DispatcherType> secondaryDispatcherTypeProvider) {
    return new SearchViewModel_Factory(reportChangeLocationProvider, searchAddressTrackingProvider, getUserAddressByIdProvider, checkIfSearchLocationDataIsValidProvider, locationEventBusProvider, shouldShowWarningOutOfCountryProvider, cleanDraftProvider, locationFlowContextRepositoryProvider, resolveFetchCurrentLocationProvider, textsHelperProvider, saveSelectedPlaceProvider, findSavedStreetByCoordinatesProvider, secondaryDispatcherTypeProvider);
  }

  // Builds a SearchViewModel from values that are already resolved, without the providers. The
  // parameter list mirrors the view model constructor one to one, so any change there needs the
  // same change here, in get(), in create and in the constructor.
  public static SearchViewModel newInstance(ReportChangeLocation reportChangeLocation,
      SearchAddressTracking searchAddressTracking, GetAddressById getUserAddressById,
      CheckIfSearchLocationDataIsValid checkIfSearchLocationDataIsValid,
      LocationEventBus locationEventBus,
      ShouldShowWarningOutOfCountry shouldShowWarningOutOfCountry, CleanDraft cleanDraft,
      LocationFlowContextRepository locationFlowContextRepository,
      ResolveFetchCurrentLocation resolveFetchCurrentLocation, ViewTextsHelper textsHelper,
      SaveSelectedPlace saveSelectedPlace,
      FindSavedStreetByCoordinates findSavedStreetByCoordinates,
      DispatcherType secondaryDispatcherType) {
    return new SearchViewModel(reportChangeLocation, searchAddressTracking, getUserAddressById, checkIfSearchLocationDataIsValid, locationEventBus, shouldShowWarningOutOfCountry, cleanDraft, locationFlowContextRepository, resolveFetchCurrentLocation, textsHelper, saveSelectedPlace, findSavedStreetByCoordinates, secondaryDispatcherType);
  }
}
