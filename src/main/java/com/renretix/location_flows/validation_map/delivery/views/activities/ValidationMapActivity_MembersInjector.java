/*
 * Dagger members injector that sets the locationFlows field on a ValidationMapActivity.
 * injectMembers resolves LocationFlows from the stored provider on every call and delegates to the
 * static injectLocationFlows, which writes the field directly.
 */
package com.renretix.location_flows.validation_map.delivery.views.activities;

import com.renretix.location_flows.commons.LocationFlows;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ValidationMapActivity_MembersInjector implements MembersInjector<ValidationMapActivity> {
  private final Provider<LocationFlows> locationFlowsProvider;

  public ValidationMapActivity_MembersInjector(Provider<LocationFlows> locationFlowsProvider) {
    this.locationFlowsProvider = locationFlowsProvider;
  }

  public static MembersInjector<ValidationMapActivity> create(
      Provider<LocationFlows> locationFlowsProvider) {
    return new ValidationMapActivity_MembersInjector(locationFlowsProvider);
  }

  @Override
  public void injectMembers(ValidationMapActivity instance) {
    injectLocationFlows(instance, locationFlowsProvider.get());
  }

  @InjectedFieldSignature("com.renretix.location_flows.validation_map.delivery.views.activities.ValidationMapActivity.locationFlows")
  public static void injectLocationFlows(ValidationMapActivity instance,
      LocationFlows locationFlows) {
    // Direct assignment requires the field to be non-private and accessible from this package;
    // renaming it must also update the InjectedFieldSignature string above.
    instance.locationFlows = locationFlows;
  }
}
