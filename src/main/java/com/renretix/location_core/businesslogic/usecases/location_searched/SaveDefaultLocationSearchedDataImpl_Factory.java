/*
 * Supplies SaveDefaultLocationSearchedDataImpl, whose only dependency is a LocationDataRepository.
 * get resolves the repository provider on every call and passes the result to newInstance, so each
 * request yields a fresh use-case object. Whether the repository behind it is shared depends on
 * how that provider is scoped.
 */
package com.renretix.location_core.businesslogic.usecases.location_searched;

import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SaveDefaultLocationSearchedDataImpl_Factory implements Factory<SaveDefaultLocationSearchedDataImpl> {
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  public SaveDefaultLocationSearchedDataImpl_Factory(
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    // The factory keeps the provider rather than a repository, so nothing is resolved until get
    // runs.
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
  }

  @Override
  public SaveDefaultLocationSearchedDataImpl get() {
    return newInstance(locationDataRepositoryProvider.get());
  }

  public static SaveDefaultLocationSearchedDataImpl_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    return new SaveDefaultLocationSearchedDataImpl_Factory(locationDataRepositoryProvider);
  }

  public static SaveDefaultLocationSearchedDataImpl newInstance(
      LocationDataRepository locationDataRepository) {
    return new SaveDefaultLocationSearchedDataImpl(locationDataRepository);
  }
}
