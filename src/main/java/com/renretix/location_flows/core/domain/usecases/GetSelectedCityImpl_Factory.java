/*
 * Produces GetSelectedCityImpl use cases backed by a LocationDataRepository: get() resolves the
 * stored provider and hands the repository to newInstance, which constructs the use case.
 */
package com.renretix.location_flows.core.domain.usecases;

import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetSelectedCityImpl_Factory implements Factory<GetSelectedCityImpl> {
  /**
   * Resolved only inside get(), so building the factory never touches the repository.
   */
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  public GetSelectedCityImpl_Factory(
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
  }

  @Override
  public GetSelectedCityImpl get() {
    return newInstance(locationDataRepositoryProvider.get());
  }

  public static GetSelectedCityImpl_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    return new GetSelectedCityImpl_Factory(locationDataRepositoryProvider);
  }

  /**
   * Direct construction without a provider, for callers that already hold the repository; get()
   * also goes through here.
   */
  public static GetSelectedCityImpl newInstance(LocationDataRepository locationDataRepository) {
    return new GetSelectedCityImpl(locationDataRepository);
  }
}
