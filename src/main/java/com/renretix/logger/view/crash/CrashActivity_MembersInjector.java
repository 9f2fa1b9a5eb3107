/*
 * Members injector for CrashActivity. It holds a Provider of ApplicationFlows and, on
 * injectMembers, takes one instance from it and writes it into the activity's applicationFlows
 * field. The static injectApplicationFlows does only the assignment, so a caller that already
 * holds an ApplicationFlows can set the field directly.
 */
package com.renretix.logger.view.crash;

import com.renretix.commons.flows.main.ApplicationFlows;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CrashActivity_MembersInjector implements MembersInjector<CrashActivity> {
  private final Provider<ApplicationFlows> applicationFlowsProvider;

  public CrashActivity_MembersInjector(Provider<ApplicationFlows> applicationFlowsProvider) {
    this.applicationFlowsProvider = applicationFlowsProvider;
  }

  public static MembersInjector<CrashActivity> create(
      Provider<ApplicationFlows> applicationFlowsProvider) {
    return new CrashActivity_MembersInjector(applicationFlowsProvider);
  }

  @Override
  public void injectMembers(CrashActivity instance) {
    injectApplicationFlows(instance, applicationFlowsProvider.get());
  }

  // The field is assigned directly, so in CrashActivity it must stay visible to this package and
  // cannot be private.
  @InjectedFieldSignature("com.renretix.logger.view.crash.CrashActivity.applicationFlows")
  public static void injectApplicationFlows(CrashActivity instance,
      ApplicationFlows applicationFlows) {
    instance.applicationFlows = applicationFlows;
  }
}
