/*
 * Creates LegacyReferrerTrackingHelper objects for Dagger. Each get() call resolves a
 * TransitionLegacyReferrerTrackingHelper from the Provider and wraps it in a new helper. create()
 * wires the Provider and newInstance() skips it, so code built on this can check the same
 * constructor call with or without Dagger.
 */
package com.renretix.routing.businesslogic.legacy.helpers;

import com.renretix.routing.businesslogic.legacy.TransitionLegacyReferrerTrackingHelper;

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
public final class LegacyReferrerTrackingHelper_Factory implements Factory<LegacyReferrerTrackingHelper> {
  // Resolved only inside get(), so whether the transition helper is shared between instances
  // depends on how that Provider is scoped, not on this factory.
  private final Provider<TransitionLegacyReferrerTrackingHelper> transitionLegacyReferrerTrackingHelperProvider;

  public LegacyReferrerTrackingHelper_Factory(
      Provider<TransitionLegacyReferrerTrackingHelper> transitionLegacyReferrerTrackingHelperProvider) {
    this.transitionLegacyReferrerTrackingHelperProvider = transitionLegacyReferrerTrackingHelperProvider;
  }

  @Override
  public LegacyReferrerTrackingHelper get() {
    return newInstance(transitionLegacyReferrerTrackingHelperProvider.get());
  }

  public static LegacyReferrerTrackingHelper_Factory create(
      Provider<TransitionLegacyReferrerTrackingHelper> transitionLegacyReferrerTrackingHelperProvider) {
    return new LegacyReferrerTrackingHelper_Factory(transitionLegacyReferrerTrackingHelperProvider);
  }

  // Static, so a caller can build a helper from a transition helper it already has, without first
  // creating a factory.
  public static LegacyReferrerTrackingHelper newInstance(
      TransitionLegacyReferrerTrackingHelper transitionLegacyReferrerTrackingHelper) {
    return new LegacyReferrerTrackingHelper(transitionLegacyReferrerTrackingHelper);
  }
}
