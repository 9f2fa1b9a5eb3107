/*
 * Creates GetCurrentVariationImpl objects for Dagger from one Provider of LocationFwfRepository.
 * get() reads the provider and passes the repository through newInstance to the constructor. Every
 * fwf use-case factory in this package follows the same single-repository pattern.
 */
package com.renretix.location_flows.core.domain.usecases.fwf;

import com.renretix.location_flows.core.domain.repositories.LocationFwfRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetCurrentVariationImpl_Factory implements Factory<GetCurrentVariationImpl> {
  private final Provider<LocationFwfRepository> fwfRepositoryProvider;

  public GetCurrentVariationImpl_Factory(Provider<LocationFwfRepository> fwfRepositoryProvider) {
    this.fwfRepositoryProvider = fwfRepositoryProvider;
  }

  @Override
  public GetCurrentVariationImpl get() {
    // Returns a new object on each call. Any sharing of the repository comes from the provider,
    // not from this factory.
    return newInstance(fwfRepositoryProvider.get());
  }

  public static GetCurrentVariationImpl_Factory create(
      Provider<LocationFwfRepository> fwfRepositoryProvider) {
    return new GetCurrentVariationImpl_Factory(fwfRepositoryProvider);
  }

  public static GetCurrentVariationImpl newInstance(LocationFwfRepository fwfRepository) {
    return new GetCurrentVariationImpl(fwfRepository);
  }
}
