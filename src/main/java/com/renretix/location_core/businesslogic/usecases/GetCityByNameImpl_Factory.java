/*
 * Builds GetCityByNameImpl objects for Dagger. get() takes a LocationCitiesRepository from the
 * stored provider and passes it through newInstance() to the GetCityByNameImpl constructor,
 * producing a new object on each call.
 */
package com.renretix.location_core.businesslogic.usecases;

import com.renretix.location_core.services.repositories.LocationCitiesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetCityByNameImpl_Factory implements Factory<GetCityByNameImpl> {
  private final Provider<LocationCitiesRepository> locationCitiesRepositoryProvider;

  public GetCityByNameImpl_Factory(
      Provider<LocationCitiesRepository> locationCitiesRepositoryProvider) {
    this.locationCitiesRepositoryProvider = locationCitiesRepositoryProvider;
  }

  public static GetCityByNameImpl_Factory create(
      Provider<LocationCitiesRepository> locationCitiesRepositoryProvider) {
    return new GetCityByNameImpl_Factory(locationCitiesRepositoryProvider);
  }

  public static GetCityByNameImpl newInstance(LocationCitiesRepository locationCitiesRepository) {
    return new GetCityByNameImpl(locationCitiesRepository);
  }

  @Override
  public GetCityByNameImpl get() {
    // The provider is queried on every call, not once at construction. A scoped provider can
    // therefore hand back a shared repository, while an unscoped one gives a fresh repository per
    // instance.
    return newInstance(locationCitiesRepositoryProvider.get());
  }
}
