/*
 * Injects the locationFlows field of a NewAddressHomeHeaderActivity from a stored Provider.
 * injectMembers resolves the Provider on every call and delegates to the static
 * injectLocationFlows, which simply assigns the field.
 */
package com.renretix.location_flows.home_header.delivery.views.activites;

import com.renretix.location_flows.commons.LocationFlows;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NewAddressHomeHeaderActivity_MembersInjector implements MembersInjector<NewAddressHomeHeaderActivity> {
  private final Provider<LocationFlows> locationFlowsProvider;

  public NewAddressHomeHeaderActivity_MembersInjector(
      Provider<LocationFlows> locationFlowsProvider) {
    this.locationFlowsProvider = locationFlowsProvider;
  }

  public static MembersInjector<NewAddressHomeHeaderActivity> create(
      Provider<LocationFlows> locationFlowsProvider) {
    return new NewAddressHomeHeaderActivity_MembersInjector(locationFlowsProvider);
  }

  @Override
  public void injectMembers(NewAddressHomeHeaderActivity instance) {
    injectLocationFlows(instance, locationFlowsProvider.get());
  }

  /**
   * Writes the field directly, so the field must be accessible from this package. The annotation
   * names the exact field being filled, and calling the method again overwrites the earlier value.
   */
  @InjectedFieldSignature("com.renretix.location_flows.home_header.delivery.views.activites.NewAddressHomeHeaderActivity.locationFlows")
  public static void injectLocationFlows(NewAddressHomeHeaderActivity instance,
      LocationFlows locationFlows) {
    instance.locationFlows = locationFlows;
  }
}
