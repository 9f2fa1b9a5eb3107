/*
 * Dagger factory that builds a VersioningDialog from a Preferences provider and a
 * VersioningTracking provider. Each get call pulls a value from both providers and passes them to
 * newInstance, which calls the constructor in that argument order. create only wraps the given
 * providers in a new factory.
 */
package com.renretix.app_versioning.view.customviews;

import com.renretix.app_versioning.businesslogic.tracking.VersioningTracking;
import com.renretix.servicecore.internal.localstorage.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VersioningDialog_Factory implements Factory<VersioningDialog> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<VersioningTracking> versioningTrackingProvider;

  public VersioningDialog_Factory(Provider<Preferences> preferencesProvider,
      Provider<VersioningTracking> versioningTrackingProvider) {
    this.preferencesProvider = preferencesProvider;
    this.versioningTrackingProvider = versioningTrackingProvider;
  }

  @Override
  public VersioningDialog get() {
    // Both providers are queried on every call, so whether two dialogs share one Preferences or
    // tracking object depends on the providers' scope, not on this factory.
    return newInstance(preferencesProvider.get(), versioningTrackingProvider.get());
  }

  public static VersioningDialog_Factory create(Provider<Preferences> preferencesProvider,
      Provider<VersioningTracking> versioningTrackingProvider) {
    return new VersioningDialog_Factory(preferencesProvider, versioningTrackingProvider);
  }

  public static VersioningDialog newInstance(Preferences preferences,
      VersioningTracking versioningTracking) {
    return new VersioningDialog(preferences, versioningTracking);
  }
}
