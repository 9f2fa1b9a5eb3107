/*
 * Writes the versioningDialog and appUpdateRequests fields of an already built VersioningManager.
 * injectMembers pulls one value from each stored provider. The static inject methods let callers
 * such as VersioningManager_Factory set a field with a value they already hold.
 */
package com.renretix.app_versioning.businesslogic.managers;

import com.renretix.app_versioning.services.repositories.AppUpdateRequests;
import com.renretix.app_versioning.view.customviews.VersioningDialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class VersioningManager_MembersInjector implements MembersInjector<VersioningManager> {
  private final Provider<VersioningDialog> versioningDialogProvider;

  private final Provider<AppUpdateRequests> appUpdateRequestsProvider;

  public VersioningManager_MembersInjector(Provider<VersioningDialog> versioningDialogProvider,
      Provider<AppUpdateRequests> appUpdateRequestsProvider) {
    this.versioningDialogProvider = versioningDialogProvider;
    this.appUpdateRequestsProvider = appUpdateRequestsProvider;
  }

  public static MembersInjector<VersioningManager> create(
      Provider<VersioningDialog> versioningDialogProvider,
      Provider<AppUpdateRequests> appUpdateRequestsProvider) {
    return new VersioningManager_MembersInjector(versioningDialogProvider, appUpdateRequestsProvider);
  }

  /**
   * Sets the dialog before the update requests and calls each provider once per instance; any
   * value the fields held before is overwritten.
   */
  @Override
  public void injectMembers(VersioningManager instance) {
    injectVersioningDialog(instance, versioningDialogProvider.get());
    injectAppUpdateRequests(instance, appUpdateRequestsProvider.get());
  }

  /**
   * The annotation names the exact field written below. The direct assignment only compiles
   * because that field is not private to VersioningManager.
   */
  @InjectedFieldSignature("com.renretix.app_versioning.businesslogic.managers.VersioningManager.versioningDialog")
  public static void injectVersioningDialog(VersioningManager instance,
      VersioningDialog versioningDialog) {
    instance.versioningDialog = versioningDialog;
  }

  @InjectedFieldSignature("com.renretix.app_versioning.businesslogic.managers.VersioningManager.appUpdateRequests")
  public static void injectAppUpdateRequests(VersioningManager instance,
      AppUpdateRequests appUpdateRequests) {
    instance.appUpdateRequests = appUpdateRequests;
  }
}
