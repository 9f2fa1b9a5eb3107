/*
 * Supplies UserAddressesTrackingRepositoryImpl, which has a no-argument constructor, through one
 * stateless factory that every create() call shares.
 */
package com.renretix.location_flows.tracking.services.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class UserAddressesTrackingRepositoryImpl_Factory implements Factory<UserAddressesTrackingRepositoryImpl> {
  @Override
  public UserAddressesTrackingRepositoryImpl get() {
    return newInstance();
  }

  /**
   * Returns the same factory each time, but each get() on it still constructs a new repository.
   */
  public static UserAddressesTrackingRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserAddressesTrackingRepositoryImpl newInstance() {
    return new UserAddressesTrackingRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final UserAddressesTrackingRepositoryImpl_Factory INSTANCE = new UserAddressesTrackingRepositoryImpl_Factory();
  }
}
