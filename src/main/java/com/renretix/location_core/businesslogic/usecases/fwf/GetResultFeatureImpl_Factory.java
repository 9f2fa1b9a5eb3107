/*
 * Builds GetResultFeatureImpl for the dependency graph from a single LocationFwfRepository
 * provider. The graph calls create once to wrap the provider, then calls get for each instance it
 * needs. newInstance is the plain constructor call that both paths share, so a test can use it to
 * build the feature from a hand-made repository.
 */
package com.renretix.location_core.businesslogic.usecases.fwf;

import com.renretix.location_core.services.repositories.LocationFwfRepository;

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
