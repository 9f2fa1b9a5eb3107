/*
 * Builds ViewTextsHelperImpl objects for dependency injection, taking a
 * LocationFlowContextRepository from a provider each time one is requested. The static create and
 * newInstance let wiring code either get the factory or build the object directly.
 */
package com.renretix.location_flows.address_search.services;

import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ViewTextsHelperImpl_Factory implements Factory<ViewTextsHelperImpl> {
  private final Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider;

  public ViewTextsHelperImpl_Factory(
      Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider) {
    this.locationFlowContextRepositoryProvider = locationFlowContextRepositoryProvider;
  }

  @Override
  public ViewTextsHelperImpl get() {
    // Each call asks the provider again and returns a new ViewTextsHelperImpl. Whether the
    // repository is shared between those objects depends on how that provider is bound.
    return newInstance(locationFlowContextRepositoryProvider.get());
  }

  public static ViewTextsHelperImpl_Factory create(
      Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider) {
    return new ViewTextsHelperImpl_Factory(locationFlowContextRepositoryProvider);
  }

  public static ViewTextsHelperImpl newInstance(
      LocationFlowContextRepository locationFlowContextRepository) {
    return new ViewTextsHelperImpl(locationFlowContextRepository);
  }
}
