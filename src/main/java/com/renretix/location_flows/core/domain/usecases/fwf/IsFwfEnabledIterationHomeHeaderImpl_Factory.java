/*
 * Creates IsFwfEnabledIterationHomeHeaderImpl objects for Dagger from one Provider of
 * LocationFwfRepository. The constructor only keeps the provider. Each get() reads it and calls
 * newInstance, which passes the repository to the target constructor. The static newInstance also
 * serves callers that already hold a repository.
 */
package com.renretix.location_flows.core.domain.usecases.fwf;

import com.renretix.location_flows.core.domain.repositories.LocationFwfRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IsFwfEnabledIterationHomeHeaderImpl_Factory implements Factory<IsFwfEnabledIterationHomeHeaderImpl> {
  private final Provider<LocationFwfRepository> locationFwfRepositoryProvider;

  public IsFwfEnabledIterationHomeHeaderImpl_Factory(
      Provider<LocationFwfRepository> locationFwfRepositoryProvider) {
    this.locationFwfRepositoryProvider = locationFwfRepositoryProvider;
  }

  @Override
  public IsFwfEnabledIterationHomeHeaderImpl get() {
    // Each call produces a distinct instance. If the provider fails to supply a repository, its
    // failure surfaces here.
    return newInstance(locationFwfRepositoryProvider.get());
  }

  public static IsFwfEnabledIterationHomeHeaderImpl_Factory create(
      Provider<LocationFwfRepository> locationFwfRepositoryProvider) {
    return new IsFwfEnabledIterationHomeHeaderImpl_Factory(locationFwfRepositoryProvider);
  }

  public static IsFwfEnabledIterationHomeHeaderImpl newInstance(
      LocationFwfRepository locationFwfRepository) {
    return new IsFwfEnabledIterationHomeHeaderImpl(locationFwfRepository);
  }
}
