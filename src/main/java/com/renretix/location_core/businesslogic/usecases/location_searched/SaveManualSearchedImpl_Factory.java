/*
 * Supplies SaveManualSearchedImpl with a LocationDataRepository and an AreaRepository. Both
 * providers are captured in the constructor and left untouched until get, so building the factory
 * never triggers repository creation. create wraps the same constructor for the graph's use, and
 * newInstance is the one place the use case is actually constructed.
 */
package com.renretix.location_core.businesslogic.usecases.location_searched;

import com.renretix.location_core.services.repositories.AreaRepository;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped factory for SaveManualSearchedImpl; a new instance is built on each get call from the
 * current providers.
 */
@DaggerGenerated
public final class SaveManualSearchedImpl_Factory implements Factory<SaveManualSearchedImpl> {
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  public SaveManualSearchedImpl_Factory(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
  }

  @Override
  public SaveManualSearchedImpl get() {
    // The data repository provider is called before the area repository provider because Java
    // evaluates arguments left to right. A failure in the first means the second is never asked.
    return newInstance(locationDataRepositoryProvider.get(), areaRepositoryProvider.get());
  }

  public static SaveManualSearchedImpl_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider) {
    return new SaveManualSearchedImpl_Factory(locationDataRepositoryProvider, areaRepositoryProvider);
  }

  public static SaveManualSearchedImpl newInstance(LocationDataRepository locationDataRepository,
      AreaRepository areaRepository) {
    return new SaveManualSearchedImpl(locationDataRepository, areaRepository);
  }
}
