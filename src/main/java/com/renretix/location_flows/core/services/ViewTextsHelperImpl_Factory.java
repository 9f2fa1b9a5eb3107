/*
 * Creates ViewTextsHelperImpl for Dagger from a LocationFlowContextRepository provider. create()
 * only stores the provider, and the repository is first requested when get() runs, which forwards
 * it through newInstance() to the constructor.
 */
package com.renretix.location_flows.core.services;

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
    // Nothing is cached: every get() asks the provider again and returns a new helper, so whether
    // helpers share one repository depends on that provider.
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
