/*
 * Builds UserAddressRemoteDataSourceImpl objects for Dagger. The factory keeps a Provider of
 * UserAddressService. get() pulls a service from it and hands it to newInstance, which calls the
 * constructor, so each call gives a new data source.
 */
package com.renretix.location_core.services.datasoruce;

import com.renretix.location_core.services.apiclient.UserAddressService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserAddressRemoteDataSourceImpl_Factory implements Factory<UserAddressRemoteDataSourceImpl> {
  private final Provider<UserAddressService> userAddressServiceProvider;

  public UserAddressRemoteDataSourceImpl_Factory(
      Provider<UserAddressService> userAddressServiceProvider) {
    this.userAddressServiceProvider = userAddressServiceProvider;
  }

  @Override
  public UserAddressRemoteDataSourceImpl get() {
    // The provider is resolved on each call, so its scope decides whether data sources share one
    // UserAddressService.
    return newInstance(userAddressServiceProvider.get());
  }

  public static UserAddressRemoteDataSourceImpl_Factory create(
      Provider<UserAddressService> userAddressServiceProvider) {
    // A new factory is made per call, bound to the supplied provider.
    return new UserAddressRemoteDataSourceImpl_Factory(userAddressServiceProvider);
  }

  public static UserAddressRemoteDataSourceImpl newInstance(
      UserAddressService userAddressService) {
    return new UserAddressRemoteDataSourceImpl(userAddressService);
  }
}
