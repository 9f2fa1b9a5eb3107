/*
 * Supplies AddressLocalStorageServicesImpl objects to Dagger. The factory holds a Provider of
 * LocationDataRepository. Each get() call asks that provider for a repository and passes it to
 * newInstance, which runs the constructor. create wraps a provider in a new factory, and
 * newInstance can also be called directly with a repository already in hand.
 */
package com.renretix.location_core.services;

import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AddressLocalStorageServicesImpl_Factory implements Factory<AddressLocalStorageServicesImpl> {
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  public AddressLocalStorageServicesImpl_Factory(
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
  }

  @Override
  public AddressLocalStorageServicesImpl get() {
    // The provider is asked again on every call and a new service is built each time, so whether
    // services share one repository depends only on how the provider is scoped.
    return newInstance(locationDataRepositoryProvider.get());
  }

  public static AddressLocalStorageServicesImpl_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    return new AddressLocalStorageServicesImpl_Factory(locationDataRepositoryProvider);
  }

  public static AddressLocalStorageServicesImpl newInstance(
      LocationDataRepository locationDataRepository) {
    return new AddressLocalStorageServicesImpl(locationDataRepository);
  }
}
