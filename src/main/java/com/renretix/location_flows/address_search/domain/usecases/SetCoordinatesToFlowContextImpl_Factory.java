/*
 * Creates SetCoordinatesToFlowContextImpl objects, each taking the LocationFlowContextRepository
 * that a single stored Provider yields at the moment get() is called.
 */
package com.renretix.location_flows.address_search.domain.usecases;

import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SetCoordinatesToFlowContextImpl_Factory implements Factory<SetCoordinatesToFlowContextImpl> {
  private final Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider;

  public SetCoordinatesToFlowContextImpl_Factory(
      Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider) {
    this.locationFlowContextRepositoryProvider = locationFlowContextRepositoryProvider;
  }

  /**
   * No instance is kept: each call asks the provider again and builds a new object, so two calls
   * share a repository only if the provider returns the same one.
   */
  @Override
  public SetCoordinatesToFlowContextImpl get() {
    return newInstance(locationFlowContextRepositoryProvider.get());
  }

  public static SetCoordinatesToFlowContextImpl_Factory create(
      Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider) {
    return new SetCoordinatesToFlowContextImpl_Factory(locationFlowContextRepositoryProvider);
  }

  /**
   * Shared construction step used by get(); callers that already hold a repository can call it
   * without a provider.
   */
  public static SetCoordinatesToFlowContextImpl newInstance(
      LocationFlowContextRepository locationFlowContextRepository) {
    return new SetCoordinatesToFlowContextImpl(locationFlowContextRepository);
  }
}
