/*
 * Builds AddressConfirmationViewModel from seven providers: saving a searched address, search
 * tracking, lookup of a recently searched address by id, location data, the location event bus, a
 * strings helper and the reverse-geocoding check. The constructor only records the providers.
 * get() resolves all seven in one expression and hands them to newInstance(), so each request
 * produces a view model with freshly fetched dependencies. create() mirrors the constructor, and
 * newInstance() is the direct path for callers that already hold the collaborators.
 */
package com.renretix.location_flows.address_search.delivery.viewmodels;

import com.renretix.location_flows.address_form.delivery.helpers.ViewStringsHelper;
import com.renretix.location_flows.address_search.domain.usecases.GetRecentlySearchedAddressById;
import com.renretix.location_flows.address_search.domain.usecases.SaveSearchedAddress;
import com.renretix.location_flows.address_search.tracking.SearchAddressTracking;
import com.renretix.location_flows.commons.bus.LocationEventBus;
import com.renretix.location_flows.core.domain.usecases.CanExecuteReverseGeoCoding;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AddressConfirmationViewModel_Factory implements Factory<AddressConfirmationViewModel> {
  private final Provider<SaveSearchedAddress> saveSearchedAddressProvider;

  private final Provider<SearchAddressTracking> searchAddressTrackingProvider;

  private final Provider<GetRecentlySearchedAddressById> getRecentlySearchedAddressByIdProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<LocationEventBus> locationEventBusProvider;

  /**
   * This provider supplies a ViewStringsHelper from the address_form helpers package, not the
   * address_search ViewTextsHelper that the sibling factories use. It is passed as the sixth
   * constructor argument.
   */
  private final Provider<ViewStringsHelper> additionalInfoStringsHelperProvider;

  /**
   * This provider is resolved last in get(), so a failing reverse-geocoding provider only surfaces
   * after the other six have already been queried.
   */
  private final Provider<CanExecuteReverseGeoCoding> canExecuteReverseGeoCodingProvider;

  public AddressConfirmationViewModel_Factory(
      Provider<SaveSearchedAddress> saveSearchedAddressProvider,
      Provider<SearchAddressTracking> searchAddressTrackingProvider,
      Provider<GetRecentlySearchedAddressById> getRecentlySearchedAddressByIdProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<LocationEventBus> locationEventBusProvider,
      Provider<ViewStringsHelper> additionalInfoStringsHelperProvider,
      Provider<CanExecuteReverseGeoCoding> canExecuteReverseGeoCodingProvider) {
    this.saveSearchedAddressProvider = saveSearchedAddressProvider;
    this.searchAddressTrackingProvider = searchAddressTrackingProvider;
    this.getRecentlySearchedAddressByIdProvider = getRecentlySearchedAddressByIdProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.locationEventBusProvider = locationEventBusProvider;
    this.additionalInfoStringsHelperProvider = additionalInfoStringsHelperProvider;
    this.canExecuteReverseGeoCodingProvider = canExecuteReverseGeoCodingProvider;
  }

  @Override
  public AddressConfirmationViewModel get() {
    // The argument order must match AddressConfirmationViewModel's constructor; the seven types
    // are all distinct, so a misordered call does not compile. Every call returns a new view
    // model, and the caller decides how that instance is retained.
    return newInstance(saveSearchedAddressProvider.get(), searchAddressTrackingProvider.get(), getRecentlySearchedAddressByIdProvider.get(), locationDataRepositoryProvider.get(), locationEventBusProvider.get(), additionalInfoStringsHelperProvider.get(), canExecuteReverseGeoCodingProvider.get());
  }

  public static AddressConfirmationViewModel_Factory create(
      Provider<SaveSearchedAddress> saveSearchedAddressProvider,
      Provider<SearchAddressTracking> searchAddressTrackingProvider,
      Provider<GetRecentlySearchedAddressById> getRecentlySearchedAddressByIdProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<LocationEventBus> locationEventBusProvider,
      Provider<ViewStringsHelper> additionalInfoStringsHelperProvider,
      Provider<CanExecuteReverseGeoCoding> canExecuteReverseGeoCodingProvider) {
    return new AddressConfirmationViewModel_Factory(saveSearchedAddressProvider, searchAddressTrackingProvider, getRecentlySearchedAddressByIdProvider, locationDataRepositoryProvider, locationEventBusProvider, additionalInfoStringsHelperProvider, canExecuteReverseGeoCodingProvider);
  }

  /**
   * Takes resolved dependencies directly and bypasses the providers; get() is this method applied
   * to the providers' current values.
   */
  public static AddressConfirmationViewModel newInstance(SaveSearchedAddress saveSearchedAddress,
      SearchAddressTracking searchAddressTracking,
      GetRecentlySearchedAddressById getRecentlySearchedAddressById,
      LocationDataRepository locationDataRepository, LocationEventBus locationEventBus,
      ViewStringsHelper additionalInfoStringsHelper,
      CanExecuteReverseGeoCoding canExecuteReverseGeoCoding) {
    return new AddressConfirmationViewModel(saveSearchedAddress, searchAddressTracking, getRecentlySearchedAddressById, locationDataRepository, locationEventBus, additionalInfoStringsHelper, canExecuteReverseGeoCoding);
  }
}
