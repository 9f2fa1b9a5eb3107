/*
 * Fills the injected fields of OrchestratorActivity, of which internalNavigation is the only one.
 * create() wraps a provider, injectMembers resolves it once per call, and the static
 * injectInternalNavigation performs the plain field write.
 */
package com.renretix.user_checkin.orchestrator.delivery.views.activities;

import com.renretix.user_checkin.orchestrator.delivery.flow.OrchestratorInternalNavigation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OrchestratorActivity_MembersInjector implements MembersInjector<OrchestratorActivity> {
  private final Provider<OrchestratorInternalNavigation> internalNavigationProvider;

  public OrchestratorActivity_MembersInjector(
      Provider<OrchestratorInternalNavigation> internalNavigationProvider) {
    this.internalNavigationProvider = internalNavigationProvider;
  }

  public static MembersInjector<OrchestratorActivity> create(
      Provider<OrchestratorInternalNavigation> internalNavigationProvider) {
    return new OrchestratorActivity_MembersInjector(internalNavigationProvider);
  }

  @Override
  public void injectMembers(OrchestratorActivity instance) {
    // A new provider lookup is made for each injection, so each activity gets whatever the
    // binding's scope yields.
    injectInternalNavigation(instance, internalNavigationProvider.get());
  }

  @InjectedFieldSignature("com.renretix.user_checkin.orchestrator.delivery.views.activities.OrchestratorActivity.internalNavigation")
  public static void injectInternalNavigation(OrchestratorActivity instance,
      OrchestratorInternalNavigation internalNavigation) {
    // This is a direct field write, so internalNavigation must be visible from this package and is
    // only set when injection runs.
    instance.internalNavigation = internalNavigation;
  }
}
