/*
 * Builds SaveAddressViewModel objects from nine providers. They cover saving the user address,
 * validating points by user address state, filling address data, the location event bus, reporting
 * a location change, address form tracking, removing a recent search by coordinates, deciding
 * whether an address change should be reported, and a DispatcherType. The factory stores only
 * these providers. Each get call resolves each provider once and hands the values to newInstance,
 * which invokes the view model constructor. Nothing is cached, so every get call returns a new
 * view model.
 */
package com.renretix.location_flows.address_form.delivery.viewmodels;

import com.renretix.commons.util.functions.DispatcherType;
import com.renretix.location_core.businesslogic.actions.ValidatePointsByUserAddressState;
import com.renretix.location_flows.address_form.domain.usecases.FillAddressData;
import com.renretix.location_flows.address_form.domain.usecases.RemoveRecentlySearchedAddressByCoordinates;
import com.renretix.location_flows.address_form.domain.usecases.SaveUserAddress;
import com.renretix.location_flows.address_form.domain.usecases.ShouldReportThanAnAddressIsChanged;
import com.renretix.location_flows.address_form.tracking.AddressFormTracking;
import com.renretix.location_flows.commons.bus.LocationEventBus;
import com.renretix.location_flows.core.domain.usecases.ReportChangeLocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveAddressViewModel_Factory implements Factory<SaveAddressViewModel> {
  private final Provider<SaveUserAddress> saveUserAddressProvider;

  // Supplies ValidatePointsByUserAddressState, the only dependency here imported from the
  // location_core package.
  private final Provider<ValidatePointsByUserAddressState> validatePointsByUserAddressStateProvider;

  private final Provider<FillAddressData> fillAddressDataProvider;

  private final Provider<LocationEventBus> locationEventBusProvider;

  private final Provider<ReportChangeLocation> reportChangeLocationProvider;

  private final Provider<AddressFormTracking> addressFormTrackingProvider;

  private final Provider<RemoveRecentlySearchedAddressByCoordinates> removeRecentlySearchedAddressByCoordinatesProvider;

  private final Provider<ShouldReportThanAnAddressIsChanged> shouldReportThanAnAddressIsChangedProvider;

  // Supplies the DispatcherType that reaches the view model unchanged as dispatcherToSave.
  private final Provider<DispatcherType> dispatcherToSaveProvider;

  // Stores the providers without null checks, so a null one only shows up as a
  // NullPointerException when get runs.
  public SaveAddressViewModel_Factory(Provider<SaveUserAddress> saveUserAddressProvider,
      Provider<ValidatePointsByUserAddressState> validatePointsByUserAddressStateProvider,
      Provider<FillAddressData> fillAddressDataProvider,
      Provider<LocationEventBus> locationEventBusProvider,
      Provider<ReportChangeLocation> reportChangeLocationProvider,
      Provider<AddressFormTracking> addressFormTrackingProvider,
      Provider<RemoveRecentlySearchedAddressByCoordinates> removeRecentlySearchedAddressByCoordinatesProvider,
      Provider<ShouldReportThanAnAddressIsChanged> shouldReportThanAnAddressIsChangedProvider,
      Provider<DispatcherType> dispatcherToSaveProvider) {
    this.saveUserAddressProvider = saveUserAddressProvider;
    this.validatePointsByUserAddressStateProvider = validatePointsByUserAddressStateProvider;
    this.fillAddressDataProvider = fillAddressDataProvider;
    this.locationEventBusProvider = locationEventBusProvider;
    this.reportChangeLocationProvider = reportChangeLocationProvider;
    this.addressFormTrackingProvider = addressFormTrackingProvider;
    this.removeRecentlySearchedAddressByCoordinatesProvider = removeRecentlySearchedAddressByCoordinatesProvider;
    this.shouldReportThanAnAddressIsChangedProvider = shouldReportThanAnAddressIsChangedProvider;
    this.dispatcherToSaveProvider = dispatcherToSaveProvider;
  }

  @Override
  public SaveAddressViewModel get() {
    // Providers are queried left to right in constructor order, saveUserAddressProvider first and
    // dispatcherToSaveProvider last. If one throws partway, the providers before it have already
    // run and no view model is built.
    return newInstance(saveUserAddressProvider.get(), validatePointsByUserAddressStateProvider.get(), fillAddressDataProvider.get(), locationEventBusProvider.get(), reportChangeLocationProvider.get(), addressFormTrackingProvider.get(), removeRecentlySearchedAddressByCoordinatesProvider.get(), shouldReportThanAnAddressIsChangedProvider.get(), dispatcherToSaveProvider.get());
  }

  // Static counterpart of the constructor; every call returns a new factory around the given
  // providers.
  public static SaveAddressViewModel_Factory create(
      Provider<SaveUserAddress> saveUserAddressProvider,
      Provider<ValidatePointsByUserAddressState> validatePointsByUserAddressStateProvider,
      Provider<FillAddressData> fillAddressDataProvider,
      Provider<LocationEventBus> locationEventBusProvider,
      Provider<ReportChangeLocation> reportChangeLocationProvider,
      Provider<AddressFormTracking> addressFormTrackingProvider,
      Provider<RemoveRecentlySearchedAddressByCoordinates> removeRecentlySearchedAddressByCoordinatesProvider,
      Provider<ShouldReportThanAnAddressIsChanged> shouldReportThanAnAddressIsChangedProvider,
      Provider<DispatcherType> dispatcherToSaveProvider) {
    return new SaveAddressViewModel_Factory(saveUserAddressProvider, validatePointsByUserAddressStateProvider, fillAddressDataProvider, locationEventBusProvider, reportChangeLocationProvider, addressFormTrackingProvider, removeRecentlySearchedAddressByCoordinatesProvider, shouldReportThanAnAddressIsChangedProvider, dispatcherToSaveProvider);
  }

  // Builds the view model directly from resolved values, bypassing providers. The parameters
  // mirror the SaveAddressViewModel constructor, and because all nine types differ, swapped
  // arguments fail to compile.
  public static SaveAddressViewModel newInstance(SaveUserAddress saveUserAddress,
      ValidatePointsByUserAddressState validatePointsByUserAddressState,
      FillAddressData fillAddressData, LocationEventBus locationEventBus,
      ReportChangeLocation reportChangeLocation, AddressFormTracking addressFormTracking,
      RemoveRecentlySearchedAddressByCoordinates removeRecentlySearchedAddressByCoordinates,
      ShouldReportThanAnAddressIsChanged shouldReportThanAnAddressIsChanged,
      DispatcherType dispatcherToSave) {
    return new SaveAddressViewModel(saveUserAddress, validatePointsByUserAddressState, fillAddressData, locationEventBus, reportChangeLocation, addressFormTracking, removeRecentlySearchedAddressByCoordinates, shouldReportThanAnAddressIsChanged, dispatcherToSave);
  }
}
