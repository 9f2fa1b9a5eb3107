/*
 * Builds GetSelectedCountryImpl objects through Dagger's Factory interface from a single
 * LocationDataRepository provider, which is stored and asked for a repository only when get()
 * runs, never while the factory is being set up.
 */
package com.renretix.location_flows.address_search.domain.usecases;

import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetSelectedCountryImpl_Factory implements Factory<GetSelectedCountryImpl> {
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  public GetSelectedCountryImpl_Factory(
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
  }

  /**
   * Each call asks the provider for a repository and builds a new GetSelectedCountryImpl with it,
   * so nothing is cached here.
   */
  @Override
  public GetSelectedCountryImpl get() {
    return newInstance(locationDataRepositoryProvider.get());
  }

  public static GetSelectedCountryImpl_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    return new GetSelectedCountryImpl_Factory(locationDataRepositoryProvider);
  }

  public static GetSelectedCountryImpl newInstance(LocationDataRepository locationDataRepository) {
    return new GetSelectedCountryImpl(locationDataRepository);
  }
}
