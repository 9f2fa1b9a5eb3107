/*
 * Creates LegacyActivityDeeplinkSetup objects for Dagger. get() asks the Provider for a
 * LegacyReferrerTrackingHelper and passes it to the constructor; newInstance does the same for
 * callers that already hold a helper.
 */
package com.renretix.routing.businesslogic.legacy.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class LegacyActivityDeeplinkSetup_Factory implements Factory<LegacyActivityDeeplinkSetup> {
  // Read only inside get(), so the helper is resolved when a setup object is built, not when the
  // factory is created.
  private final Provider<LegacyReferrerTrackingHelper> legacyReferrerTrackingHelperProvider;

  public LegacyActivityDeeplinkSetup_Factory(
      Provider<LegacyReferrerTrackingHelper> legacyReferrerTrackingHelperProvider) {
    this.legacyReferrerTrackingHelperProvider = legacyReferrerTrackingHelperProvider;
  }

  @Override
  public LegacyActivityDeeplinkSetup get() {
    // Builds a new setup object on every call, since this factory keeps no cached instance.
    return newInstance(legacyReferrerTrackingHelperProvider.get());
  }

  public static LegacyActivityDeeplinkSetup_Factory create(
      Provider<LegacyReferrerTrackingHelper> legacyReferrerTrackingHelperProvider) {
    return new LegacyActivityDeeplinkSetup_Factory(legacyReferrerTrackingHelperProvider);
  }

  public static LegacyActivityDeeplinkSetup newInstance(
      LegacyReferrerTrackingHelper legacyReferrerTrackingHelper) {
    return new LegacyActivityDeeplinkSetup(legacyReferrerTrackingHelper);
  }
}
