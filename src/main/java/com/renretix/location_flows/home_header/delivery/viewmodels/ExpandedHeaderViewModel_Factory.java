/*
 * Builds ExpandedHeaderViewModel instances for Dagger from four Providers, one per constructor
 * argument: a user-address list use case, a use case that sets the current location by address id,
 * address tracking, and a dispatcher type. The constructor and create only store the Providers.
 * Each get() call asks every Provider for a value and hands the values, in constructor order, to
 * newInstance, which calls the ViewModel constructor. Callers that already hold the four
 * dependencies can call newInstance directly and skip the Providers.
 */
package com.renretix.location_flows.home_header.delivery.viewmodels;

import com.renretix.commons.util.functions.DispatcherType;
import com.renretix.location_flows.core.tracking.UserAddressesTracking;
import com.renretix.location_flows.home_header.domain.usecases.GetListUserAddresses;
import com.renretix.location_flows.home_header.domain.usecases.SetCurrentLocationWithAddressId;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ExpandedHeaderViewModel_Factory implements Factory<ExpandedHeaderViewModel> {
  /**
   * Each Provider is held rather than its value, so nothing is resolved until get() runs.
   */
  private final Provider<GetListUserAddresses> getUserAddressesProvider;

  private final Provider<SetCurrentLocationWithAddressId> setCurrentLocationWithAddressIdProvider;

  private final Provider<UserAddressesTracking> userAddressesTrackingProvider;

  private final Provider<DispatcherType> dispatcherTypeProvider;

  public ExpandedHeaderViewModel_Factory(Provider<GetListUserAddresses> getUserAddressesProvider,
      Provider<SetCurrentLocationWithAddressId> setCurrentLocationWithAddressIdProvider,
      Provider<UserAddressesTracking> userAddressesTrackingProvider,
      Provider<DispatcherType> dispatcherTypeProvider) {
    this.getUserAddressesProvider = getUserAddressesProvider;
    this.setCurrentLocationWithAddressIdProvider = setCurrentLocationWithAddressIdProvider;
    this.userAddressesTrackingProvider = userAddressesTrackingProvider;
    this.dispatcherTypeProvider = dispatcherTypeProvider;
  }

  /**
   * Queries each Provider anew on every call and returns a new ViewModel each time, so whether two
   * ViewModels share a dependency depends only on how that Provider is bound.
   */
  @Override
  public ExpandedHeaderViewModel get() {
    return newInstance(getUserAddressesProvider.get(), setCurrentLocationWithAddressIdProvider.get(), userAddressesTrackingProvider.get(), dispatcherTypeProvider.get());
  }

  public static ExpandedHeaderViewModel_Factory create(
      Provider<GetListUserAddresses> getUserAddressesProvider,
      Provider<SetCurrentLocationWithAddressId> setCurrentLocationWithAddressIdProvider,
      Provider<UserAddressesTracking> userAddressesTrackingProvider,
      Provider<DispatcherType> dispatcherTypeProvider) {
    return new ExpandedHeaderViewModel_Factory(getUserAddressesProvider, setCurrentLocationWithAddressIdProvider, userAddressesTrackingProvider, dispatcherTypeProvider);
  }

  /**
   * Performs no null checks and forwards each argument unchanged to the constructor.
   */
  public static ExpandedHeaderViewModel newInstance(GetListUserAddresses getUserAddresses,
      SetCurrentLocationWithAddressId setCurrentLocationWithAddressId,
      UserAddressesTracking userAddressesTracking, DispatcherType dispatcherType) {
    return new ExpandedHeaderViewModel(getUserAddresses, setCurrentLocationWithAddressId, userAddressesTracking, dispatcherType);
  }
}
