/*
 * Builds MyAddressesViewModel for Dagger from five dependencies: use cases that list user
 * addresses, set the selected address to the context and delete an address by id, plus a tracking
 * object and a DispatcherType. The constructor and create() only store the providers, and get()
 * resolves all five in order and passes them to newInstance, which calls the view model
 * constructor. The list use case here is the user_addresses package's GetListUserAddresses, not
 * the home header's.
 */
package com.renretix.location_flows.user_addresses.delivery.viewmodels;

import com.renretix.commons.util.functions.DispatcherType;
import com.renretix.location_flows.core.tracking.UserAddressesTracking;
import com.renretix.location_flows.user_addresses.domain.usecases.DeleteUserAddressById;
import com.renretix.location_flows.user_addresses.domain.usecases.GetListUserAddresses;
import com.renretix.location_flows.user_addresses.domain.usecases.SetSelectedAddressToContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MyAddressesViewModel_Factory implements Factory<MyAddressesViewModel> {
  private final Provider<GetListUserAddresses> getListUserAddressesProvider;

  private final Provider<SetSelectedAddressToContext> setSelectedAddressToContextProvider;

  private final Provider<DeleteUserAddressById> deleteUserAddressByIdProvider;

  private final Provider<UserAddressesTracking> trackingProvider;

  /**
   * This dispatcher is passed to the view model as its fifth and final argument.
   */
  private final Provider<DispatcherType> secondaryDispatcherTypeProvider;

  public MyAddressesViewModel_Factory(Provider<GetListUserAddresses> getListUserAddressesProvider,
      Provider<SetSelectedAddressToContext> setSelectedAddressToContextProvider,
      Provider<DeleteUserAddressById> deleteUserAddressByIdProvider,
      Provider<UserAddressesTracking> trackingProvider,
      Provider<DispatcherType> secondaryDispatcherTypeProvider) {
    this.getListUserAddressesProvider = getListUserAddressesProvider;
    this.setSelectedAddressToContextProvider = setSelectedAddressToContextProvider;
    this.deleteUserAddressByIdProvider = deleteUserAddressByIdProvider;
    this.trackingProvider = trackingProvider;
    this.secondaryDispatcherTypeProvider = secondaryDispatcherTypeProvider;
  }

  @Override
  public MyAddressesViewModel get() {
    // The providers are called left to right in constructor order, and each call builds a new view
    // model instance.
    return newInstance(getListUserAddressesProvider.get(), setSelectedAddressToContextProvider.get(), deleteUserAddressByIdProvider.get(), trackingProvider.get(), secondaryDispatcherTypeProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the dependency-free factories that share one
   * instance.
   */
  public static MyAddressesViewModel_Factory create(
      Provider<GetListUserAddresses> getListUserAddressesProvider,
      Provider<SetSelectedAddressToContext> setSelectedAddressToContextProvider,
      Provider<DeleteUserAddressById> deleteUserAddressByIdProvider,
      Provider<UserAddressesTracking> trackingProvider,
      Provider<DispatcherType> secondaryDispatcherTypeProvider) {
    return new MyAddressesViewModel_Factory(getListUserAddressesProvider, setSelectedAddressToContextProvider, deleteUserAddressByIdProvider, trackingProvider, secondaryDispatcherTypeProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, in the
   * constructor's parameter order.
   */
  public static MyAddressesViewModel newInstance(GetListUserAddresses getListUserAddresses,
      SetSelectedAddressToContext setSelectedAddressToContext,
      DeleteUserAddressById deleteUserAddressById, UserAddressesTracking tracking,
      DispatcherType secondaryDispatcherType) {
    return new MyAddressesViewModel(getListUserAddresses, setSelectedAddressToContext, deleteUserAddressById, tracking, secondaryDispatcherType);
  }
}
