/*
 * Builds ShouldShowEntryPointFetchCurrentLocationImpl from a LocationProviderState and the
 * IsSelectedCountrySameOfCurrentCountryLocation use case. Both providers are stored when the
 * factory is made, and get() resolves them in that order and forwards them through newInstance to
 * the constructor. It takes the same two dependency types as
 * ShouldShowWarningOutOfCountryImpl_Factory.
 */
package com.renretix.location_flows.core.domain.usecases;

import com.renretix.location_core.businesslogic.usecases.IsSelectedCountrySameOfCurrentCountryLocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShouldShowEntryPointFetchCurrentLocationImpl_Factory implements Factory<ShouldShowEntryPointFetchCurrentLocationImpl> {
  /**
   * LocationProviderState comes from this package without an import, and its provider is resolved
   * only when get() runs.
   */
  private final Provider<LocationProviderState> locationProviderStateProvider;

  /**
   * Provider for the country comparison use case from the location core package, also resolved on
   * each get().
   */
  private final Provider<IsSelectedCountrySameOfCurrentCountryLocation> isSelectedCountrySameOfCurrentCountryLocationProvider;

  public ShouldShowEntryPointFetchCurrentLocationImpl_Factory(
      Provider<LocationProviderState> locationProviderStateProvider,
      Provider<IsSelectedCountrySameOfCurrentCountryLocation> isSelectedCountrySameOfCurrentCountryLocationProvider) {
    this.locationProviderStateProvider = locationProviderStateProvider;
    this.isSelectedCountrySameOfCurrentCountryLocationProvider = isSelectedCountrySameOfCurrentCountryLocationProvider;
  }

  @Override
  public ShouldShowEntryPointFetchCurrentLocationImpl get() {
    return newInstance(locationProviderStateProvider.get(), isSelectedCountrySameOfCurrentCountryLocationProvider.get());
  }

  public static ShouldShowEntryPointFetchCurrentLocationImpl_Factory create(
      Provider<LocationProviderState> locationProviderStateProvider,
      Provider<IsSelectedCountrySameOfCurrentCountryLocation> isSelectedCountrySameOfCurrentCountryLocationProvider) {
    return new ShouldShowEntryPointFetchCurrentLocationImpl_Factory(locationProviderStateProvider, isSelectedCountrySameOfCurrentCountryLocationProvider);
  }

  public static ShouldShowEntryPointFetchCurrentLocationImpl newInstance(
      LocationProviderState locationProviderState,
      IsSelectedCountrySameOfCurrentCountryLocation isSelectedCountrySameOfCurrentCountryLocation) {
    // Passes both arguments straight to the constructor, in the same order that get() resolves
    // them.
    return new ShouldShowEntryPointFetchCurrentLocationImpl(locationProviderState, isSelectedCountrySameOfCurrentCountryLocation);
  }
}
