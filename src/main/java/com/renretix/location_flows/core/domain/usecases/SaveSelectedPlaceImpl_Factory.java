/*
 * Supplies SaveSelectedPlaceImpl objects built around a LocationFlowContextRepository. get()
 * resolves the stored provider and delegates to newInstance, producing a new use case object on
 * each call.
 */
package com.renretix.location_flows.core.domain.usecases;

import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SaveSelectedPlaceImpl_Factory implements Factory<SaveSelectedPlaceImpl> {
  private final Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider;

  public SaveSelectedPlaceImpl_Factory(
      Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider) {
    // Only stores the provider. Nothing is resolved until get() is called, so creating the factory
    // has no effect on the repository.
    this.locationFlowContextRepositoryProvider = locationFlowContextRepositoryProvider;
  }

  @Override
  public SaveSelectedPlaceImpl get() {
    return newInstance(locationFlowContextRepositoryProvider.get());
  }

  public static SaveSelectedPlaceImpl_Factory create(
      Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider) {
    return new SaveSelectedPlaceImpl_Factory(locationFlowContextRepositoryProvider);
  }

  public static SaveSelectedPlaceImpl newInstance(
      LocationFlowContextRepository locationFlowContextRepository) {
    return new SaveSelectedPlaceImpl(locationFlowContextRepository);
  }
}
