/*
 * Fills the applicationFlows field of an AdditionalAddressInformationActivity from a Provider of
 * ApplicationFlows, acting as Dagger's MembersInjector for that activity. The provider is stored
 * once at construction. It is queried again on every injectMembers call, so each injection gets
 * whatever instance the provider returns at that moment.
 */
package com.renretix.location_flows.address_form.delivery.views.activities;

import com.renretix.commons.flows.main.ApplicationFlows;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AdditionalAddressInformationActivity_MembersInjector implements MembersInjector<AdditionalAddressInformationActivity> {
  private final Provider<ApplicationFlows> applicationFlowsProvider;

  public AdditionalAddressInformationActivity_MembersInjector(
      Provider<ApplicationFlows> applicationFlowsProvider) {
    this.applicationFlowsProvider = applicationFlowsProvider;
  }

  /**
   * Static factory that the component wiring calls. It behaves the same as the constructor.
   */
  public static MembersInjector<AdditionalAddressInformationActivity> create(
      Provider<ApplicationFlows> applicationFlowsProvider) {
    return new AdditionalAddressInformationActivity_MembersInjector(applicationFlowsProvider);
  }

  @Override
  public void injectMembers(AdditionalAddressInformationActivity instance) {
    injectApplicationFlows(instance, applicationFlowsProvider.get());
  }

  /**
   * Assigns the field directly, so applicationFlows must not be private in the activity. The
   * annotation names the exact field this method writes.
   */
  @InjectedFieldSignature("com.renretix.location_flows.address_form.delivery.views.activities.AdditionalAddressInformationActivity.applicationFlows")
  public static void injectApplicationFlows(AdditionalAddressInformationActivity instance,
      ApplicationFlows applicationFlows) {
    instance.applicationFlows = applicationFlows;
  }
}
