/*
 * Fills the locationFlows field of an OnBoardingSaveAddressActivity from a Provider of
 * LocationFlows, acting as Dagger's MembersInjector for that activity. The provider is held for
 * the injector's lifetime and queried once per injectMembers call.
 */
package com.renretix.location_flows.address_form.delivery.views.activities;

import com.renretix.location_flows.commons.LocationFlows;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OnBoardingSaveAddressActivity_MembersInjector implements MembersInjector<OnBoardingSaveAddressActivity> {
  private final Provider<LocationFlows> locationFlowsProvider;

  public OnBoardingSaveAddressActivity_MembersInjector(
      Provider<LocationFlows> locationFlowsProvider) {
    this.locationFlowsProvider = locationFlowsProvider;
  }

  /**
   * Static factory that the component wiring calls. It is equivalent to the constructor.
   */
  public static MembersInjector<OnBoardingSaveAddressActivity> create(
      Provider<LocationFlows> locationFlowsProvider) {
    return new OnBoardingSaveAddressActivity_MembersInjector(locationFlowsProvider);
  }

  @Override
  public void injectMembers(OnBoardingSaveAddressActivity instance) {
    injectLocationFlows(instance, locationFlowsProvider.get());
  }

  /**
   * Writes the field directly, which requires locationFlows to be non-private in the activity. The
   * static form lets callers set the field without building an injector.
   */
  @InjectedFieldSignature("com.renretix.location_flows.address_form.delivery.views.activities.OnBoardingSaveAddressActivity.locationFlows")
  public static void injectLocationFlows(OnBoardingSaveAddressActivity instance,
      LocationFlows locationFlows) {
    instance.locationFlows = locationFlows;
  }
}
