/*
 * Builds a GoogleAnalyticsTrackingHelper from a TrackingProperties and a GoogleAnalytics by
 * calling ProvidesModule.providesGoogleAnalyticsTrackingHelper. get() resolves both providers
 * afresh on each call and forwards the values through the static method, which rejects a null
 * result with NullPointerException.
 */
package com.renretix.di.hilt;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.renretix.tracking.googleanalytics.GoogleAnalyticsTrackingHelper;
import com.renretix.tracking.internal.TrackingProperties;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProvidesModule_ProvidesGoogleAnalyticsTrackingHelperFactory implements Factory<GoogleAnalyticsTrackingHelper> {
  private final ProvidesModule module;

  // Kept as a provider rather than a value, so the properties are resolved at each get() and not
  // when the factory is built.
  private final Provider<TrackingProperties> trackingPropertiesProvider;

  // Also resolved at each get(), so the analytics instance used is whatever this provider returns
  // at that moment.
  private final Provider<GoogleAnalytics> googleAnalyticsProvider;

  public ProvidesModule_ProvidesGoogleAnalyticsTrackingHelperFactory(ProvidesModule module,
      Provider<TrackingProperties> trackingPropertiesProvider,
      Provider<GoogleAnalytics> googleAnalyticsProvider) {
    this.module = module;
    this.trackingPropertiesProvider = trackingPropertiesProvider;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
  }

  @Override
  public GoogleAnalyticsTrackingHelper get() {
    // Java evaluates arguments left to right, so trackingPropertiesProvider.get() runs before
    // googleAnalyticsProvider.get(). If the first throws, the second is never called.
    return providesGoogleAnalyticsTrackingHelper(module, trackingPropertiesProvider.get(), googleAnalyticsProvider.get());
  }

  public static ProvidesModule_ProvidesGoogleAnalyticsTrackingHelperFactory create(
      ProvidesModule module, Provider<TrackingProperties> trackingPropertiesProvider,
      Provider<GoogleAnalytics> googleAnalyticsProvider) {
    return new ProvidesModule_ProvidesGoogleAnalyticsTrackingHelperFactory(module, trackingPropertiesProvider, googleAnalyticsProvider);
  }

  // Usable without a factory. The arguments reach the module unchanged, with no null check on them
  // here.
  public static GoogleAnalyticsTrackingHelper providesGoogleAnalyticsTrackingHelper(
      ProvidesModule instance, TrackingProperties trackingProperties,
      GoogleAnalytics googleAnalytics) {
    return Preconditions.checkNotNullFromProvides(instance.providesGoogleAnalyticsTrackingHelper(trackingProperties, googleAnalytics));
  }
}
