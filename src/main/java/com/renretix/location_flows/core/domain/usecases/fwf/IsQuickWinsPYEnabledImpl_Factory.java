/*
 * Creates IsQuickWinsPYEnabledImpl objects for Dagger from a single Provider of
 * LocationFwfRepository. get() reads the provider each time and hands the repository to
 * newInstance, which calls the constructor. create() builds the factory.
 */
package com.renretix.location_flows.core.domain.usecases.fwf;

import com.renretix.location_flows.core.domain.repositories.LocationFwfRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IsQuickWinsPYEnabledImpl_Factory implements Factory<IsQuickWinsPYEnabledImpl> {
  private final Provider<LocationFwfRepository> locationFwfRepositoryProvider;

  public IsQuickWinsPYEnabledImpl_Factory(
      Provider<LocationFwfRepository> locationFwfRepositoryProvider) {
    this.locationFwfRepositoryProvider = locationFwfRepositoryProvider;
  }

  @Override
  public IsQuickWinsPYEnabledImpl get() {
    // A fresh instance is returned per call, with the repository taken from the provider at that
    // moment.
    return newInstance(locationFwfRepositoryProvider.get());
  }

  public static IsQuickWinsPYEnabledImpl_Factory create(
      Provider<LocationFwfRepository> locationFwfRepositoryProvider) {
    return new IsQuickWinsPYEnabledImpl_Factory(locationFwfRepositoryProvider);
  }

  public static IsQuickWinsPYEnabledImpl newInstance(LocationFwfRepository locationFwfRepository) {
    return new IsQuickWinsPYEnabledImpl(locationFwfRepository);
  }
}
