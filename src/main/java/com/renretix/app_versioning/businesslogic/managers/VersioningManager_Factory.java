/*
 * Builds complete VersioningManager objects for Dagger. The three constructor dependencies go to
 * newInstance, and the dialog and update-request dependencies are then assigned through
 * VersioningManager_MembersInjector, so both fields are set before get returns. Each stored
 * provider is asked for one value per get call. Whether that value is fresh or shared is decided
 * by the provider, not by this factory.
 */
package com.renretix.app_versioning.businesslogic.managers;

import com.renretix.app_versioning.services.repositories.AppUpdateRequests;
import com.renretix.app_versioning.view.customviews.VersioningDialog;
import com.renretix.commons.properties.AppProperties;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.servicecore.internal.localstorage.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VersioningManager_Factory implements Factory<VersioningManager> {
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<VersioningDialog> versioningDialogProvider;

  private final Provider<AppUpdateRequests> appUpdateRequestsProvider;

  public VersioningManager_Factory(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<VersioningDialog> versioningDialogProvider,
      Provider<AppUpdateRequests> appUpdateRequestsProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.versioningDialogProvider = versioningDialogProvider;
    this.appUpdateRequestsProvider = appUpdateRequestsProvider;
  }

  @Override
  public VersioningManager get() {
    // Construction has to come first because field injection needs an existing instance to write
    // into.
    VersioningManager instance = newInstance(locationDataRepositoryProvider.get(), preferencesProvider.get(), appPropertiesProvider.get());
    // These two fields are assigned only after the constructor has returned, so
    // VersioningManager's constructor cannot rely on versioningDialog or appUpdateRequests; they
    // are still null while it runs.
    VersioningManager_MembersInjector.injectVersioningDialog(instance, versioningDialogProvider.get());
    VersioningManager_MembersInjector.injectAppUpdateRequests(instance, appUpdateRequestsProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them, so no dependency is created until get is
   * invoked.
   */
  public static VersioningManager_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<Preferences> preferencesProvider, Provider<AppProperties> appPropertiesProvider,
      Provider<VersioningDialog> versioningDialogProvider,
      Provider<AppUpdateRequests> appUpdateRequestsProvider) {
    return new VersioningManager_Factory(locationDataRepositoryProvider, preferencesProvider, appPropertiesProvider, versioningDialogProvider, appUpdateRequestsProvider);
  }

  /**
   * Calls the constructor with already resolved values and skips field injection, so the returned
   * manager has neither the dialog nor the update requests set unless the caller injects them.
   */
  public static VersioningManager newInstance(LocationDataRepository locationDataRepository,
      Preferences preferences, AppProperties appProperties) {
    return new VersioningManager(locationDataRepository, preferences, appProperties);
  }
}
