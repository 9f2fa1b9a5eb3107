/*
 * Supplies CanExecuteReverseGeoCodingImpl instances to Dagger by pairing a context-repository
 * provider with a provider for the IsQuickWinsPYEnabled use case. get() pulls one value from each
 * and passes them through newInstance to the constructor, so the argument order there must match
 * the constructor's parameter order.
 */
package com.renretix.location_flows.core.domain.usecases;

import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository;
import com.renretix.location_flows.core.domain.usecases.fwf.IsQuickWinsPYEnabled;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CanExecuteReverseGeoCodingImpl_Factory implements Factory<CanExecuteReverseGeoCodingImpl> {
  private final Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider;

  /**
   * Provides the IsQuickWinsPYEnabled use case, which is resolved only when get() runs and not
   * when the factory is created.
   */
  private final Provider<IsQuickWinsPYEnabled> isQuickWinsPYEnabledProvider;

  public CanExecuteReverseGeoCodingImpl_Factory(
      Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider,
      Provider<IsQuickWinsPYEnabled> isQuickWinsPYEnabledProvider) {
    this.locationFlowContextRepositoryProvider = locationFlowContextRepositoryProvider;
    this.isQuickWinsPYEnabledProvider = isQuickWinsPYEnabledProvider;
  }

  @Override
  public CanExecuteReverseGeoCodingImpl get() {
    return newInstance(locationFlowContextRepositoryProvider.get(), isQuickWinsPYEnabledProvider.get());
  }

  public static CanExecuteReverseGeoCodingImpl_Factory create(
      Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider,
      Provider<IsQuickWinsPYEnabled> isQuickWinsPYEnabledProvider) {
    return new CanExecuteReverseGeoCodingImpl_Factory(locationFlowContextRepositoryProvider, isQuickWinsPYEnabledProvider);
  }

  /**
   * Static route for callers that already have both dependencies, skipping the providers.
   */
  public static CanExecuteReverseGeoCodingImpl newInstance(
      LocationFlowContextRepository locationFlowContextRepository,
      IsQuickWinsPYEnabled isQuickWinsPYEnabled) {
    return new CanExecuteReverseGeoCodingImpl(locationFlowContextRepository, isQuickWinsPYEnabled);
  }
}
