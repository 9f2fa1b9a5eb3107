/*
 * Creates UserAddressFormRemote objects around a UserAddressFormService obtained from a stored
 * provider when get() runs. create() wraps the provider, and get() resolves it and delegates to
 * newInstance(), which also accepts a service the caller already holds.
 */
package com.renretix.location_flows.address_form.services.sources.remote;

import com.renretix.location_flows.address_form.services.sources.remote.service.UserAddressFormService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserAddressFormRemote_Factory implements Factory<UserAddressFormRemote> {
  private final Provider<UserAddressFormService> userAddressServicesProvider;

  public UserAddressFormRemote_Factory(
      Provider<UserAddressFormService> userAddressServicesProvider) {
    this.userAddressServicesProvider = userAddressServicesProvider;
  }

  @Override
  public UserAddressFormRemote get() {
    // A new UserAddressFormRemote is built on every call, even if the provider returns the same
    // service each time.
    return newInstance(userAddressServicesProvider.get());
  }

  public static UserAddressFormRemote_Factory create(
      Provider<UserAddressFormService> userAddressServicesProvider) {
    return new UserAddressFormRemote_Factory(userAddressServicesProvider);
  }

  public static UserAddressFormRemote newInstance(UserAddressFormService userAddressServices) {
    return new UserAddressFormRemote(userAddressServices);
  }
}
