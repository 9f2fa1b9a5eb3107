/*
 * Builds LocationFlowsImpl for Dagger from a single HandleOnBoardingNavigation provider, which is
 * resolved only when get is called.
 */
package com.renretix.location_flows.commons;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationFlowsImpl_Factory implements Factory<LocationFlowsImpl> {
  private final Provider<HandleOnBoardingNavigation> handleOnBoardingNavigationProvider;

  public LocationFlowsImpl_Factory(Provider<HandleOnBoardingNavigation> handleOnBoardingNavigationProvider) {
    this.handleOnBoardingNavigationProvider = handleOnBoardingNavigationProvider;
  }

  @Override
  public LocationFlowsImpl get() {
    // Each call resolves the provider again and constructs a new LocationFlowsImpl through
    // newInstance.
    return newInstance(handleOnBoardingNavigationProvider.get());
  }

  public static LocationFlowsImpl_Factory create(
      Provider<HandleOnBoardingNavigation> handleOnBoardingNavigationProvider) {
    return new LocationFlowsImpl_Factory(handleOnBoardingNavigationProvider);
  }

  /**
   * Direct construction path for callers that already hold a HandleOnBoardingNavigation.
   */
  public static LocationFlowsImpl newInstance(
      HandleOnBoardingNavigation handleOnBoardingNavigation) {
    return new LocationFlowsImpl(handleOnBoardingNavigation);
  }
}
