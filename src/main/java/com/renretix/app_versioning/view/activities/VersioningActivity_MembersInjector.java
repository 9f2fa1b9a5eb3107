package com.renretix.app_versioning.view.activities;

import com.renretix.commons.flows.main.ApplicationFlows;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Injects ApplicationFlows into VersioningActivity wrapped in a Lazy.
 */
@DaggerGenerated
public final class VersioningActivity_MembersInjector implements MembersInjector<VersioningActivity> {
  private final Provider<ApplicationFlows> applicationFlowsProvider;

  public VersioningActivity_MembersInjector(
      Provider<ApplicationFlows> applicationFlowsProvider) {
    this.applicationFlowsProvider = applicationFlowsProvider;
  }

  public static MembersInjector<VersioningActivity> create(
      Provider<ApplicationFlows> applicationFlowsProvider) {
    return new VersioningActivity_MembersInjector(applicationFlowsProvider);
  }

  @Override
  public void injectMembers(VersioningActivity instance) {
    // DoubleCheck.lazy delays resolving ApplicationFlows until first use, then keeps that single
    // instance for this activity.
    injectApplicationFlows(instance, DoubleCheck.lazy(applicationFlowsProvider));
  }

  @InjectedFieldSignature("com.renretix.app_versioning.view.activities.VersioningActivity.applicationFlows")
  public static void injectApplicationFlows(VersioningActivity instance,
      Lazy<ApplicationFlows> applicationFlows) {
    // Stores the Lazy wrapper, not the value, so the field must be declared as Lazy of
    // ApplicationFlows.
    instance.applicationFlows = applicationFlows;
  }
}
