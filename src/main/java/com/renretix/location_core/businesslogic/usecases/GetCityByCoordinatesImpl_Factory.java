/*
 * Builds GetCityByCoordinatesImpl objects for Dagger. Each get() asks the stored provider for an
 * AreaRepository and constructs a new GetCityByCoordinatesImpl around it.
 */
package com.renretix.location_core.businesslogic.usecases;

import com.renretix.location_core.services.repositories.AreaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetCityByCoordinatesImpl_Factory implements Factory<GetCityByCoordinatesImpl> {
  private final Provider<AreaRepository> areaRepositoryProvider;

  public GetCityByCoordinatesImpl_Factory(Provider<AreaRepository> areaRepositoryProvider) {
    this.areaRepositoryProvider = areaRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor with no caching. Two create() calls give two independent
   * factories over the same provider.
   */
  public static GetCityByCoordinatesImpl_Factory create(
      Provider<AreaRepository> areaRepositoryProvider) {
    return new GetCityByCoordinatesImpl_Factory(areaRepositoryProvider);
  }

  public static GetCityByCoordinatesImpl newInstance(AreaRepository areaRepository) {
    return new GetCityByCoordinatesImpl(areaRepository);
  }

  @Override
  public GetCityByCoordinatesImpl get() {
    return newInstance(areaRepositoryProvider.get());
  }
}
