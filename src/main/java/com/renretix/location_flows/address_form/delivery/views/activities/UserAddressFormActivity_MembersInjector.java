/*
 * Fills two fields of a UserAddressFormActivity, locationFlows and applicationFlows, from two
 * providers kept since construction. Each injectMembers call asks both providers for a value and
 * writes it through the matching static helper. The helpers can also be called on their own to set
 * a single field.
 */
package com.renretix.location_flows.address_form.delivery.views.activities;

import com.renretix.commons.flows.main.ApplicationFlows;
import com.renretix.location_flows.commons.LocationFlows;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class UserAddressFormActivity_MembersInjector implements MembersInjector<UserAddressFormActivity> {
  private final Provider<LocationFlows> locationFlowsProvider;

  private final Provider<ApplicationFlows> applicationFlowsProvider;

  /**
   * The parameter order here, LocationFlows first and then ApplicationFlows, must match what
   * create passes and what the component supplies.
   */
  public UserAddressFormActivity_MembersInjector(Provider<LocationFlows> locationFlowsProvider,
      Provider<ApplicationFlows> applicationFlowsProvider) {
    this.locationFlowsProvider = locationFlowsProvider;
    this.applicationFlowsProvider = applicationFlowsProvider;
  }

  public static MembersInjector<UserAddressFormActivity> create(
      Provider<LocationFlows> locationFlowsProvider,
      Provider<ApplicationFlows> applicationFlowsProvider) {
    return new UserAddressFormActivity_MembersInjector(locationFlowsProvider, applicationFlowsProvider);
  }

  /**
   * Sets locationFlows before applicationFlows. Each call fetches new values from the providers,
   * so injecting the same activity twice overwrites both fields.
   */
  @Override
  public void injectMembers(UserAddressFormActivity instance) {
    injectLocationFlows(instance, locationFlowsProvider.get());
    injectApplicationFlows(instance, applicationFlowsProvider.get());
  }

  /**
   * Assigns the field directly, so applicationFlows cannot be private in the activity. The
   * annotation records the field that is targeted.
   */
  @InjectedFieldSignature("com.renretix.location_flows.address_form.delivery.views.activities.UserAddressFormActivity.applicationFlows")
  public static void injectApplicationFlows(UserAddressFormActivity instance,
      ApplicationFlows applicationFlows) {
    instance.applicationFlows = applicationFlows;
  }

  /**
   * Same direct assignment for locationFlows, which must also be non-private.
   */
  @InjectedFieldSignature("com.renretix.location_flows.address_form.delivery.views.activities.UserAddressFormActivity.locationFlows")
  public static void injectLocationFlows(UserAddressFormActivity instance,
      LocationFlows locationFlows) {
    instance.locationFlows = locationFlows;
  }
}
