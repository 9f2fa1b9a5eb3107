/*
 * Dagger factory for GpsCheckViewModel that combines a LocationProviderState use case with a
 * ViewTextsHelper. It keeps both providers and defers resolving them until get, which asks each
 * once and passes the results to newInstance, producing a new view model per call.
 */
package com.renretix.location_flows.validation_map.delivery.viewmodels;

import com.renretix.location_flows.core.domain.usecases.LocationProviderState;
import com.renretix.location_flows.core.services.ViewTextsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GpsCheckViewModel_Factory implements Factory<GpsCheckViewModel> {
  private final Provider<LocationProviderState> locationProviderStateProvider;

  private final Provider<ViewTextsHelper> viewTextsHelperProvider;

  public GpsCheckViewModel_Factory(
      Provider<LocationProviderState> locationProviderStateProvider,
      Provider<ViewTextsHelper> viewTextsHelperProvider) {
    this.locationProviderStateProvider = locationProviderStateProvider;
    this.viewTextsHelperProvider = viewTextsHelperProvider;
  }

  @Override
  public GpsCheckViewModel get() {
    // State comes first, then the texts helper, matching the view model's constructor parameter
    // order.
    return newInstance(locationProviderStateProvider.get(), viewTextsHelperProvider.get());
  }

  public static GpsCheckViewModel_Factory create(
      Provider<LocationProviderState> locationProviderStateProvider,
      Provider<ViewTextsHelper> viewTextsHelperProvider) {
    return new GpsCheckViewModel_Factory(locationProviderStateProvider, viewTextsHelperProvider);
  }

  /**
   * Usable without the factory when both dependencies are already at hand.
   */
  public static GpsCheckViewModel newInstance(
      LocationProviderState locationProviderState, ViewTextsHelper viewTextsHelper) {
    return new GpsCheckViewModel(locationProviderState, viewTextsHelper);
  }
}
