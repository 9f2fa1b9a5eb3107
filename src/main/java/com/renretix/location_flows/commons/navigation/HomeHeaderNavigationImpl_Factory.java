/*
 * Creates HomeHeaderNavigationImpl for Dagger from two providers, one for
 * IsFwfEnabledIterationHomeHeader and one for LocationMonolithFlows. The providers are stored
 * untouched and resolved only inside get, which passes both results to newInstance. That static
 * method is the single place the constructor runs, and it can also be called directly with
 * resolved values.
 */
package com.renretix.location_flows.commons.navigation;

import com.renretix.location_core.commons.LocationMonolithFlows;
import com.renretix.location_flows.core.domain.usecases.fwf.IsFwfEnabledIterationHomeHeader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeHeaderNavigationImpl_Factory implements Factory<HomeHeaderNavigationImpl> {
  private final Provider<IsFwfEnabledIterationHomeHeader> isFwfEnabledIterationHomeHeaderProvider;

  private final Provider<LocationMonolithFlows> monolithFlowsProvider;

  public HomeHeaderNavigationImpl_Factory(
      Provider<IsFwfEnabledIterationHomeHeader> isFwfEnabledIterationHomeHeaderProvider,
      Provider<LocationMonolithFlows> monolithFlowsProvider) {
    this.isFwfEnabledIterationHomeHeaderProvider = isFwfEnabledIterationHomeHeaderProvider;
    this.monolithFlowsProvider = monolithFlowsProvider;
  }

  @Override
  public HomeHeaderNavigationImpl get() {
    // The IsFwfEnabledIterationHomeHeader provider is resolved before the monolith flows provider,
    // in constructor order, and neither result is kept by the factory.
    return newInstance(isFwfEnabledIterationHomeHeaderProvider.get(), monolithFlowsProvider.get());
  }

  public static HomeHeaderNavigationImpl_Factory create(
      Provider<IsFwfEnabledIterationHomeHeader> isFwfEnabledIterationHomeHeaderProvider,
      Provider<LocationMonolithFlows> monolithFlowsProvider) {
    return new HomeHeaderNavigationImpl_Factory(isFwfEnabledIterationHomeHeaderProvider, monolithFlowsProvider);
  }

  public static HomeHeaderNavigationImpl newInstance(
      IsFwfEnabledIterationHomeHeader isFwfEnabledIterationHomeHeader,
      LocationMonolithFlows monolithFlows) {
    return new HomeHeaderNavigationImpl(isFwfEnabledIterationHomeHeader, monolithFlows);
  }
}
