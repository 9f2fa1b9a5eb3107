/*
 * Fills three fields of a VersioningActivity. injectMembers wraps each stored provider instead of
 * calling it, so nothing is resolved at injection time. The real objects are created only when the
 * activity first calls get on a field. Injection must happen before the activity reads these
 * fields, because until then they are null.
 */
package com.renretix.app_versioning.view.activities;

import com.renretix.app_versioning.businesslogic.UpdateHandler;
import com.renretix.commons.flows.main.ApplicationFlows;
import com.renretix.commons.properties.AppProperties;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Injects AppProperties, UpdateHandler and ApplicationFlows into VersioningActivity, each wrapped in a Lazy.
 */
@DaggerGenerated
public final class VersioningActivity_MembersInjector implements MembersInjector<VersioningActivity> {
  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<UpdateHandler> updateHandlerProvider;

  private final Provider<ApplicationFlows> applicationFlowsProvider;

  /**
   * Only stores the providers; none of them is called during construction.
   */
  public VersioningActivity_MembersInjector(Provider<AppProperties> appPropertiesProvider,
      Provider<UpdateHandler> updateHandlerProvider,
      Provider<ApplicationFlows> applicationFlowsProvider) {
    this.appPropertiesProvider = appPropertiesProvider;
    this.updateHandlerProvider = updateHandlerProvider;
    this.applicationFlowsProvider = applicationFlowsProvider;
  }

  public static MembersInjector<VersioningActivity> create(
      Provider<AppProperties> appPropertiesProvider, Provider<UpdateHandler> updateHandlerProvider,
      Provider<ApplicationFlows> applicationFlowsProvider) {
    return new VersioningActivity_MembersInjector(appPropertiesProvider, updateHandlerProvider, applicationFlowsProvider);
  }

  @Override
  public void injectMembers(VersioningActivity instance) {
    // DoubleCheck.lazy delays resolving each dependency until first use, then keeps that single
    // instance for this activity.
    injectAppProperties(instance, DoubleCheck.lazy(appPropertiesProvider));
    // Each injectMembers call creates new wrappers, so injecting the same activity twice replaces
    // its Lazy fields and drops any value already resolved through them.
    injectUpdateHandler(instance, DoubleCheck.lazy(updateHandlerProvider));
    injectApplicationFlows(instance, DoubleCheck.lazy(applicationFlowsProvider));
  }

  /**
   * The static setters take a ready Lazy and never call get on it, so resolution stays with the
   * activity and a caller can pass in its own wrapper.
   */
  @InjectedFieldSignature("com.renretix.app_versioning.view.activities.VersioningActivity.appProperties")
  public static void injectAppProperties(VersioningActivity instance,
      Lazy<AppProperties> appProperties) {
    instance.appProperties = appProperties;
  }

  @InjectedFieldSignature("com.renretix.app_versioning.view.activities.VersioningActivity.updateHandler")
  public static void injectUpdateHandler(VersioningActivity instance,
      Lazy<UpdateHandler> updateHandler) {
    instance.updateHandler = updateHandler;
  }

  @InjectedFieldSignature("com.renretix.app_versioning.view.activities.VersioningActivity.applicationFlows")
  public static void injectApplicationFlows(VersioningActivity instance,
      Lazy<ApplicationFlows> applicationFlows) {
    instance.applicationFlows = applicationFlows;
  }
}
