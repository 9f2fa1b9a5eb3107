/*
 * Creates SearchMyAddressByQueryImpl objects for Dagger. Its one dependency is typed as the
 * GetUserAddressesForCurrentCountry interface, not the Impl class, so the object receives whatever
 * implementation the Dagger graph binds to that interface. get() reads the provider and passes the
 * value to newInstance.
 */
package com.renretix.location_flows.core.domain.usecases.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchMyAddressByQueryImpl_Factory implements Factory<SearchMyAddressByQueryImpl> {
  /**
   * Typed to the interface, so this factory does not depend on
   * GetUserAddressesForCurrentCountryImpl_Factory directly.
   */
  private final Provider<GetUserAddressesForCurrentCountry> getUserAddressesForCurrentCountryProvider;

  public SearchMyAddressByQueryImpl_Factory(
      Provider<GetUserAddressesForCurrentCountry> getUserAddressesForCurrentCountryProvider) {
    this.getUserAddressesForCurrentCountryProvider = getUserAddressesForCurrentCountryProvider;
  }

  @Override
  public SearchMyAddressByQueryImpl get() {
    // A new SearchMyAddressByQueryImpl is built on every call, using the value the provider
    // returns at that moment.
    return newInstance(getUserAddressesForCurrentCountryProvider.get());
  }

  public static SearchMyAddressByQueryImpl_Factory create(
      Provider<GetUserAddressesForCurrentCountry> getUserAddressesForCurrentCountryProvider) {
    return new SearchMyAddressByQueryImpl_Factory(getUserAddressesForCurrentCountryProvider);
  }

  public static SearchMyAddressByQueryImpl newInstance(
      GetUserAddressesForCurrentCountry getUserAddressesForCurrentCountry) {
    return new SearchMyAddressByQueryImpl(getUserAddressesForCurrentCountry);
  }
}
