package com.renretix.location_core.businesslogic.usecases.location_searched;

import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped factory for SaveManualSearchedImpl; a new instance is built on each get call from the
 * provided repository.
 */
@DaggerGenerated
public final class SaveManualSearchedImpl_Factory implements Factory<SaveManualSearchedImpl> {
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  public SaveManualSearchedImpl_Factory(
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
  }

  @Override
  public SaveManualSearchedImpl get() {
    return newInstance(locationDataRepositoryProvider.get());
  }

  public static SaveManualSearchedImpl_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    return new SaveManualSearchedImpl_Factory(locationDataRepositoryProvider);
  }

  /**
   * Builds directly from a ready repository instance.
   */
  public static SaveManualSearchedImpl newInstance(
      LocationDataRepository locationDataRepository) {
    return new SaveManualSearchedImpl(locationDataRepository);
  }
}
