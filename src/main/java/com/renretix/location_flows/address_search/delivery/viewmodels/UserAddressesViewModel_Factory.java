/*
 * Creates UserAddressesViewModel from five providers: the update-location manager, the
 * selected-country and selected-city use cases, the use case for the user's addresses in the
 * current country, and the location event bus. The constructor stores the providers, and get()
 * resolves them in declaration order and passes the results to newInstance(). create() offers the
 * same construction as a static call, and each get() yields a new view model.
 */
package com.renretix.location_flows.address_search.delivery.viewmodels;

import com.renretix.location_core.businesslogic.managers.UpdateLocationManager;
import com.renretix.location_flows.address_search.domain.usecases.GetSelectedCountry;
import com.renretix.location_flows.commons.bus.LocationEventBus;
import com.renretix.location_flows.core.domain.usecases.GetSelectedCity;
import com.renretix.location_flows.core.domain.usecases.address.GetUserAddressesForCurrentCountry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserAddressesViewModel_Factory implements Factory<UserAddressesViewModel> {
  /**
   * UpdateLocationManager comes from the location_core business-logic package; it is the only
   * dependency here from outside location_flows.
   */
  private final Provider<UpdateLocationManager> updateLocationManagerProvider;

  private final Provider<GetSelectedCountry> getSelectedCountryProvider;

  private final Provider<GetSelectedCity> getSelectedCityProvider;

  /**
   * Country and city are provided separately from the address-list use case, so the view model
   * receives them as independent collaborators.
   */
  private final Provider<GetUserAddressesForCurrentCountry> getUserAddressesForCurrentCountryProvider;

  private final Provider<LocationEventBus> locationEventBusProvider;

  public UserAddressesViewModel_Factory(
      Provider<UpdateLocationManager> updateLocationManagerProvider,
      Provider<GetSelectedCountry> getSelectedCountryProvider,
      Provider<GetSelectedCity> getSelectedCityProvider,
      Provider<GetUserAddressesForCurrentCountry> getUserAddressesForCurrentCountryProvider,
      Provider<LocationEventBus> locationEventBusProvider) {
    this.updateLocationManagerProvider = updateLocationManagerProvider;
    this.getSelectedCountryProvider = getSelectedCountryProvider;
    this.getSelectedCityProvider = getSelectedCityProvider;
    this.getUserAddressesForCurrentCountryProvider = getUserAddressesForCurrentCountryProvider;
    this.locationEventBusProvider = locationEventBusProvider;
  }

  @Override
  public UserAddressesViewModel get() {
    // Providers are resolved left to right. An exception from one stops construction, so the
    // earlier providers have already been called and no view model is returned.
    return newInstance(updateLocationManagerProvider.get(), getSelectedCountryProvider.get(), getSelectedCityProvider.get(), getUserAddressesForCurrentCountryProvider.get(), locationEventBusProvider.get());
  }

  public static UserAddressesViewModel_Factory create(
      Provider<UpdateLocationManager> updateLocationManagerProvider,
      Provider<GetSelectedCountry> getSelectedCountryProvider,
      Provider<GetSelectedCity> getSelectedCityProvider,
      Provider<GetUserAddressesForCurrentCountry> getUserAddressesForCurrentCountryProvider,
      Provider<LocationEventBus> locationEventBusProvider) {
    return new UserAddressesViewModel_Factory(updateLocationManagerProvider, getSelectedCountryProvider, getSelectedCityProvider, getUserAddressesForCurrentCountryProvider, locationEventBusProvider);
  }

  /**
   * The positional parameters must mirror UserAddressesViewModel's constructor; all five types
   * differ, so an out-of-order call does not compile.
   */
  public static UserAddressesViewModel newInstance(UpdateLocationManager updateLocationManager,
      GetSelectedCountry getSelectedCountry, GetSelectedCity getSelectedCity,
      GetUserAddressesForCurrentCountry getUserAddressesForCurrentCountry,
      LocationEventBus locationEventBus) {
    return new UserAddressesViewModel(updateLocationManager, getSelectedCountry, getSelectedCity, getUserAddressesForCurrentCountry, locationEventBus);
  }
}
