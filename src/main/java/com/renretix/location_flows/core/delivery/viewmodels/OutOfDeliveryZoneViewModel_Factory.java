/*
 * Builds OutOfDeliveryZoneViewModel objects for Dagger. The two providers are stored at
 * construction, and each get() call asks both for a value, tracking first and texts second, then
 * hands them to newInstance, which calls the view model's constructor.
 */
package com.renretix.location_flows.core.delivery.viewmodels;

import com.renretix.location_flows.core.services.ViewTextsHelper;
import com.renretix.location_flows.core.tracking.OutOfDeliveryZoneTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OutOfDeliveryZoneViewModel_Factory implements Factory<OutOfDeliveryZoneViewModel> {
  /**
   * Supplies the tracking dependency and is asked again on every get(), so whether view models
   * share one tracking object depends on how this provider is scoped.
   */
  private final Provider<OutOfDeliveryZoneTracking> outOfDeliveryZoneTrackingProvider;

  private final Provider<ViewTextsHelper> textsHelperProvider;

  public OutOfDeliveryZoneViewModel_Factory(
      Provider<OutOfDeliveryZoneTracking> outOfDeliveryZoneTrackingProvider,
      Provider<ViewTextsHelper> textsHelperProvider) {
    this.outOfDeliveryZoneTrackingProvider = outOfDeliveryZoneTrackingProvider;
    this.textsHelperProvider = textsHelperProvider;
  }

  @Override
  public OutOfDeliveryZoneViewModel get() {
    return newInstance(outOfDeliveryZoneTrackingProvider.get(), textsHelperProvider.get());
  }

  public static OutOfDeliveryZoneViewModel_Factory create(
      Provider<OutOfDeliveryZoneTracking> outOfDeliveryZoneTrackingProvider,
      Provider<ViewTextsHelper> textsHelperProvider) {
    return new OutOfDeliveryZoneViewModel_Factory(outOfDeliveryZoneTrackingProvider, textsHelperProvider);
  }

  /**
   * Skips the providers entirely, so callers that already hold both dependencies can build the
   * view model directly.
   */
  public static OutOfDeliveryZoneViewModel newInstance(
      OutOfDeliveryZoneTracking outOfDeliveryZoneTracking, ViewTextsHelper textsHelper) {
    return new OutOfDeliveryZoneViewModel(outOfDeliveryZoneTracking, textsHelper);
  }
}
