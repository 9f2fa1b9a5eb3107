/*
 * Assembles HandleOnBoardingNavigationImpl for Dagger from three providers: the location-flow
 * context repository, onboarding navigation and location search navigation. The factory holds the
 * providers unresolved, and each get call resolves all three and passes them to newInstance, which
 * calls the constructor. create and the public constructor both build a factory from the same
 * three providers, while newInstance skips providers entirely.
 */
package com.renretix.location_flows.commons;

import com.renretix.location_flows.commons.navigation.LocationSearchNavigation;
import com.renretix.location_flows.commons.navigation.OnBoardingNavigation;
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HandleOnBoardingNavigationImpl_Factory implements Factory<HandleOnBoardingNavigationImpl> {
  private final Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider;

  private final Provider<OnBoardingNavigation> onBoardingNavigationProvider;

  private final Provider<LocationSearchNavigation> locationSearchNavigationProvider;

  public HandleOnBoardingNavigationImpl_Factory(
      Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider,
      Provider<OnBoardingNavigation> onBoardingNavigationProvider,
      Provider<LocationSearchNavigation> locationSearchNavigationProvider) {
    this.locationFlowContextRepositoryProvider = locationFlowContextRepositoryProvider;
    this.onBoardingNavigationProvider = onBoardingNavigationProvider;
    this.locationSearchNavigationProvider = locationSearchNavigationProvider;
  }

  @Override
  public HandleOnBoardingNavigationImpl get() {
    // All three providers are queried on every call in constructor order, and none of the results
    // are kept by this factory, so each call builds a new HandleOnBoardingNavigationImpl.
    return newInstance(locationFlowContextRepositoryProvider.get(), onBoardingNavigationProvider.get(), locationSearchNavigationProvider.get());
  }

  public static HandleOnBoardingNavigationImpl_Factory create(
      Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider,
      Provider<OnBoardingNavigation> onBoardingNavigationProvider,
      Provider<LocationSearchNavigation> locationSearchNavigationProvider) {
    return new HandleOnBoardingNavigationImpl_Factory(locationFlowContextRepositoryProvider, onBoardingNavigationProvider, locationSearchNavigationProvider);
  }

  /**
   * Argument order must match the constructor: repository first, then onboarding navigation, then
   * location search navigation.
   */
  public static HandleOnBoardingNavigationImpl newInstance(
      LocationFlowContextRepository locationFlowContextRepository,
      OnBoardingNavigation onBoardingNavigation, LocationSearchNavigation locationSearchNavigation) {
    return new HandleOnBoardingNavigationImpl(locationFlowContextRepository, onBoardingNavigation, locationSearchNavigation);
  }
}
