/*
 * Fills the locationFlows field of a MyAddressesActivity from a Provider of LocationFlows. The
 * instance-level injectMembers pulls a value from the provider and hands it to the static setter,
 * which can also be called directly with a value that is already built.
 */
package com.renretix.location_flows.user_addresses.delivery.views.activities;

import com.renretix.location_flows.commons.LocationFlows;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MyAddressesActivity_MembersInjector implements MembersInjector<MyAddressesActivity> {
  private final Provider<LocationFlows> locationFlowsProvider;

  public MyAddressesActivity_MembersInjector(Provider<LocationFlows> locationFlowsProvider) {
    this.locationFlowsProvider = locationFlowsProvider;
  }

  public static MembersInjector<MyAddressesActivity> create(
      Provider<LocationFlows> locationFlowsProvider) {
    return new MyAddressesActivity_MembersInjector(locationFlowsProvider);
  }

  @Override
  public void injectMembers(MyAddressesActivity instance) {
    // Asks the provider on every call, so each injection receives whatever instance the binding
    // supplies at that moment.
    injectLocationFlows(instance, locationFlowsProvider.get());
  }

  @InjectedFieldSignature("com.renretix.location_flows.user_addresses.delivery.views.activities.MyAddressesActivity.locationFlows")
  public static void injectLocationFlows(MyAddressesActivity instance,
      LocationFlows locationFlows) {
    instance.locationFlows = locationFlows;
  }
}
