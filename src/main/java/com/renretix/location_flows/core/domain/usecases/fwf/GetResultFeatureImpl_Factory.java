/*
 * Creates GetResultFeatureImpl objects for Dagger. It stores one Provider of
 * LocationFwfRepository, reads it on each get(), and builds the object through newInstance.
 * create() is a static way to build the factory from that provider.
 */
package com.renretix.location_flows.core.domain.usecases.fwf;

import com.renretix.location_flows.core.domain.repositories.LocationFwfRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetResultFeatureImpl_Factory implements Factory<GetResultFeatureImpl> {
  private final Provider<LocationFwfRepository> fwfRepositoryProvider;

  public GetResultFeatureImpl_Factory(Provider<LocationFwfRepository> fwfRepositoryProvider) {
    this.fwfRepositoryProvider = fwfRepositoryProvider;
  }

  @Override
  public GetResultFeatureImpl get() {
    // The provider is read lazily, at this call and not when the factory is built.
    return newInstance(fwfRepositoryProvider.get());
  }

  public static GetResultFeatureImpl_Factory create(
      Provider<LocationFwfRepository> fwfRepositoryProvider) {
    return new GetResultFeatureImpl_Factory(fwfRepositoryProvider);
  }

  public static GetResultFeatureImpl newInstance(LocationFwfRepository fwfRepository) {
    return new GetResultFeatureImpl(fwfRepository);
  }
}
