/*
 * Builds ShouldShowWarningOutOfCountryImpl use cases from a LocationProviderState and the
 * IsSelectedCountrySameOfCurrentCountryLocation use case. The factory holds one provider for each.
 * get() asks them in declaration order and hands the values to newInstance, which calls the
 * constructor. The dependencies match ShouldShowEntryPointFetchCurrentLocationImpl_Factory, so a
 * change to either dependency type affects both factories.
 */
package com.renretix.location_flows.core.domain.usecases;

import com.renretix.location_core.businesslogic.usecases.IsSelectedCountrySameOfCurrentCountryLocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShouldShowWarningOutOfCountryImpl_Factory implements Factory<ShouldShowWarningOutOfCountryImpl> {
  /**
   * Resolved on each get(); whether successive use cases share one provider-state object depends
   * on how that binding is scoped.
   */
  private final Provider<LocationProviderState> locationProviderStateProvider;

  private final Provider<IsSelectedCountrySameOfCurrentCountryLocation> isSelectedCountrySameOfCurrentCountryLocationProvider;

  public ShouldShowWarningOutOfCountryImpl_Factory(
      Provider<LocationProviderState> locationProviderStateProvider,
      Provider<IsSelectedCountrySameOfCurrentCountryLocation> isSelectedCountrySameOfCurrentCountryLocationProvider) {
    this.locationProviderStateProvider = locationProviderStateProvider;
    this.isSelectedCountrySameOfCurrentCountryLocationProvider = isSelectedCountrySameOfCurrentCountryLocationProvider;
  }

  @Override
  public ShouldShowWarningOutOfCountryImpl get() {
    return newInstance(locationProviderStateProvider.get(), isSelectedCountrySameOfCurrentCountryLocationProvider.get());
  }

  public static ShouldShowWarningOutOfCountryImpl_Factory create(
      Provider<LocationProviderState> locationProviderStateProvider,
      Provider<IsSelectedCountrySameOfCurrentCountryLocation> isSelectedCountrySameOfCurrentCountryLocationProvider) {
    return new ShouldShowWarningOutOfCountryImpl_Factory(locationProviderStateProvider, isSelectedCountrySameOfCurrentCountryLocationProvider);
  }

  /**
   * Static construction route for callers that hold both dependencies, also used by get().
   */
  public static ShouldShowWarningOutOfCountryImpl newInstance(
      LocationProviderState locationProviderState,
      IsSelectedCountrySameOfCurrentCountryLocation isSelectedCountrySameOfCurrentCountryLocation) {
    return new ShouldShowWarningOutOfCountryImpl(locationProviderState, isSelectedCountrySameOfCurrentCountryLocation);
  }
}
