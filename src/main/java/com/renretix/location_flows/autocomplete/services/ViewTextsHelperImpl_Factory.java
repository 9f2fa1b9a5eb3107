/*
 * Supplies ViewTextsHelperImpl objects to Dagger, pulling a LocationDataRepository from the stored
 * provider only when get() is called, so each call builds a fresh helper around whatever
 * repository that provider returns.
 */
package com.renretix.location_flows.autocomplete.services;

import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ViewTextsHelperImpl_Factory implements Factory<ViewTextsHelperImpl> {
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  public ViewTextsHelperImpl_Factory(
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
  }

  @Override
  public ViewTextsHelperImpl get() {
    // The repository is resolved here rather than in the constructor, so building the factory
    // never touches the repository.
    return newInstance(locationDataRepositoryProvider.get());
  }

  public static ViewTextsHelperImpl_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    return new ViewTextsHelperImpl_Factory(locationDataRepositoryProvider);
  }

  public static ViewTextsHelperImpl newInstance(LocationDataRepository locationDataRepository) {
    return new ViewTextsHelperImpl(locationDataRepository);
  }
}
