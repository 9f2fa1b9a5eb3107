/*
 * Builds FwfClientHelperImpl objects for Dagger, pulling a GoogleAnalytics instance from the
 * stored provider on each get() and passing it to the constructor.
 */
package com.renretix.global;

import com.google.android.gms.analytics.GoogleAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FwfClientHelperImpl_Factory implements Factory<FwfClientHelperImpl> {
  private final Provider<GoogleAnalytics> googleAnalyticsProvider;

  public FwfClientHelperImpl_Factory(Provider<GoogleAnalytics> googleAnalyticsProvider) {
    this.googleAnalyticsProvider = googleAnalyticsProvider;
  }

  @Override
  public FwfClientHelperImpl get() {
    // The provider is asked on every call, so whether the GoogleAnalytics object is shared depends
    // on how that provider is scoped.
    return newInstance(googleAnalyticsProvider.get());
  }

  public static FwfClientHelperImpl_Factory create(
      Provider<GoogleAnalytics> googleAnalyticsProvider) {
    return new FwfClientHelperImpl_Factory(googleAnalyticsProvider);
  }

  public static FwfClientHelperImpl newInstance(GoogleAnalytics googleAnalytics) {
    return new FwfClientHelperImpl(googleAnalytics);
  }
}
