/*
 * Creates IsFwfEnabledSaveAddressImpl objects for Dagger. It keeps a Provider of
 * LocationFwfRepository, reads it whenever get() runs, and forwards the repository through
 * newInstance to the constructor. create() wraps a provider in a new factory.
 */
package com.renretix.location_flows.core.domain.usecases.fwf;

import com.renretix.location_flows.core.domain.repositories.LocationFwfRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IsFwfEnabledSaveAddressImpl_Factory implements Factory<IsFwfEnabledSaveAddressImpl> {
  private final Provider<LocationFwfRepository> locationFwfRepositoryProvider;

  public IsFwfEnabledSaveAddressImpl_Factory(
      Provider<LocationFwfRepository> locationFwfRepositoryProvider) {
    this.locationFwfRepositoryProvider = locationFwfRepositoryProvider;
  }

  @Override
  public IsFwfEnabledSaveAddressImpl get() {
    // No instance is reused. Each call reads the provider and constructs a new object.
    return newInstance(locationFwfRepositoryProvider.get());
  }

  public static IsFwfEnabledSaveAddressImpl_Factory create(
      Provider<LocationFwfRepository> locationFwfRepositoryProvider) {
    return new IsFwfEnabledSaveAddressImpl_Factory(locationFwfRepositoryProvider);
  }

  public static IsFwfEnabledSaveAddressImpl newInstance(
      LocationFwfRepository locationFwfRepository) {
    return new IsFwfEnabledSaveAddressImpl(locationFwfRepository);
  }
}
