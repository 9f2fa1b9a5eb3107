/*
 * Lets Dagger build NearbyAddressProcessorImpl from a LocationDataRepository and a
 * LocationMonolithFlows. Both are resolved only inside get(), and each call returns a new
 * processor.
 */
package com.renretix.location_core.businesslogic.processor;

import com.renretix.location_core.commons.LocationMonolithFlows;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NearbyAddressProcessorImpl_Factory implements Factory<NearbyAddressProcessorImpl> {
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<LocationMonolithFlows> flowsProvider;

  /**
   * The repository comes first and flows second, the same order that create, newInstance and the
   * NearbyAddressProcessorImpl constructor use.
   */
  public NearbyAddressProcessorImpl_Factory(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<LocationMonolithFlows> flowsProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.flowsProvider = flowsProvider;
  }

  @Override
  public NearbyAddressProcessorImpl get() {
    // Each call resolves both providers again, so an unscoped binding gives every processor fresh
    // dependencies.
    return newInstance(locationDataRepositoryProvider.get(), flowsProvider.get());
  }

  public static NearbyAddressProcessorImpl_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<LocationMonolithFlows> flowsProvider) {
    return new NearbyAddressProcessorImpl_Factory(locationDataRepositoryProvider, flowsProvider);
  }

  public static NearbyAddressProcessorImpl newInstance(
      LocationDataRepository locationDataRepository, LocationMonolithFlows flows) {
    return new NearbyAddressProcessorImpl(locationDataRepository, flows);
  }
}
