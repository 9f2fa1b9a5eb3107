/*
 * Builds LoadAddressFormViewModel objects from nine providers. They cover use cases for
 * components, saved or draft addresses, the user's addresses for the current country and saving a
 * selected place, plus tracking, a component helper, a form factory, the event bus and a
 * DispatcherType. The factory only stores these providers. Each get call asks every provider once
 * for a current value and hands the nine values to newInstance, which invokes the view model
 * constructor. Nothing is cached, so each get call yields a separate view model.
 */
package com.renretix.location_flows.address_form.delivery.viewmodels;

import com.renretix.commons.util.functions.DispatcherType;
import com.renretix.location_flows.address_form.domain.usecases.GetComponents;
import com.renretix.location_flows.address_form.domain.usecases.GetSavedAddressByIdOrDraftAddress;
import com.renretix.location_flows.address_form.tracking.AddressFormTracking;
import com.renretix.location_flows.bdui.delivery.factory.FormFactory;
import com.renretix.location_flows.bdui.delivery.helpers.ComponentHelper;
import com.renretix.location_flows.commons.bus.LocationEventBus;
import com.renretix.location_flows.core.domain.usecases.SaveSelectedPlace;
import com.renretix.location_flows.core.domain.usecases.address.GetUserAddressesForCurrentCountry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadAddressFormViewModel_Factory implements Factory<LoadAddressFormViewModel> {
  private final Provider<GetComponents> getComponentsProvider;

  private final Provider<FormFactory> formFactoryProvider;

  private final Provider<LocationEventBus> locationEventBusProvider;

  // The field name differs from its type: it supplies GetSavedAddressByIdOrDraftAddress, which
  // reaches the view model as the getAddressById argument.
  private final Provider<GetSavedAddressByIdOrDraftAddress> getAddressByIdProvider;

  private final Provider<AddressFormTracking> addressFormTrackingProvider;

  private final Provider<GetUserAddressesForCurrentCountry> getUserAddressesForCurrentCountryProvider;

  private final Provider<ComponentHelper> componentHelperProvider;

  private final Provider<SaveSelectedPlace> saveSelectedPlaceProvider;

  // Supplies the DispatcherType that is passed on unchanged as the view model's
  // secondaryDispatcherType argument.
  private final Provider<DispatcherType> secondaryDispatcherTypeProvider;

  // Stores the providers as given, without null checks, so a null provider only surfaces as a
  // NullPointerException the first time get runs.
  public LoadAddressFormViewModel_Factory(Provider<GetComponents> getComponentsProvider,
      Provider<FormFactory> formFactoryProvider,
      Provider<LocationEventBus> locationEventBusProvider,
      Provider<GetSavedAddressByIdOrDraftAddress> getAddressByIdProvider,
      Provider<AddressFormTracking> addressFormTrackingProvider,
      Provider<GetUserAddressesForCurrentCountry> getUserAddressesForCurrentCountryProvider,
      Provider<ComponentHelper> componentHelperProvider,
      Provider<SaveSelectedPlace> saveSelectedPlaceProvider,
      Provider<DispatcherType> secondaryDispatcherTypeProvider) {
    this.getComponentsProvider = getComponentsProvider;
    this.formFactoryProvider = formFactoryProvider;
    this.locationEventBusProvider = locationEventBusProvider;
    this.getAddressByIdProvider = getAddressByIdProvider;
    this.addressFormTrackingProvider = addressFormTrackingProvider;
    this.getUserAddressesForCurrentCountryProvider = getUserAddressesForCurrentCountryProvider;
    this.componentHelperProvider = componentHelperProvider;
    this.saveSelectedPlaceProvider = saveSelectedPlaceProvider;
    this.secondaryDispatcherTypeProvider = secondaryDispatcherTypeProvider;
  }

  @Override
  public LoadAddressFormViewModel get() {
    // Java evaluates these calls left to right, so getComponentsProvider runs first and
    // secondaryDispatcherTypeProvider last. If one throws, the providers before it have already
    // run and no view model is built.
    return newInstance(getComponentsProvider.get(), formFactoryProvider.get(), locationEventBusProvider.get(), getAddressByIdProvider.get(), addressFormTrackingProvider.get(), getUserAddressesForCurrentCountryProvider.get(), componentHelperProvider.get(), saveSelectedPlaceProvider.get(), secondaryDispatcherTypeProvider.get());
  }

  // Static counterpart of the constructor; each call returns a new factory wrapping the given
  // providers.
  public static LoadAddressFormViewModel_Factory create(Provider<GetComponents> getComponentsProvider,
      Provider<FormFactory> formFactoryProvider,
      Provider<LocationEventBus> locationEventBusProvider,
      Provider<GetSavedAddressByIdOrDraftAddress> getAddressByIdProvider,
      Provider<AddressFormTracking> addressFormTrackingProvider,
      Provider<GetUserAddressesForCurrentCountry> getUserAddressesForCurrentCountryProvider,
      Provider<ComponentHelper> componentHelperProvider,
      Provider<SaveSelectedPlace> saveSelectedPlaceProvider,
      Provider<DispatcherType> secondaryDispatcherTypeProvider) {
    return new LoadAddressFormViewModel_Factory(getComponentsProvider, formFactoryProvider, locationEventBusProvider, getAddressByIdProvider, addressFormTrackingProvider, getUserAddressesForCurrentCountryProvider, componentHelperProvider, saveSelectedPlaceProvider, secondaryDispatcherTypeProvider);
  }

  // Constructs the view model straight from resolved values, bypassing providers. The parameter
  // order matches the LoadAddressFormViewModel constructor, and since all nine types differ, a
  // swapped argument fails to compile.
  public static LoadAddressFormViewModel newInstance(GetComponents getComponents,
      FormFactory formFactory, LocationEventBus locationEventBus,
      GetSavedAddressByIdOrDraftAddress getAddressById, AddressFormTracking addressFormTracking,
      GetUserAddressesForCurrentCountry getUserAddressesForCurrentCountry,
      ComponentHelper componentHelper, SaveSelectedPlace saveSelectedPlace,
      DispatcherType secondaryDispatcherType) {
    return new LoadAddressFormViewModel(getComponents, formFactory, locationEventBus, getAddressById, addressFormTracking, getUserAddressesForCurrentCountry, componentHelper, saveSelectedPlace, secondaryDispatcherType);
  }
}
