/*
 * Sets the locationFlows field of a LocationSearchFragment from a provider held since
 * construction. injectMembers takes one value from the provider per call and hands it to the
 * static injectLocationFlows, which can also be called alone with a value already in hand.
 */
package com.renretix.location_flows.address_search.delivery.views.fragment.v2;

import com.renretix.location_flows.commons.LocationFlows;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocationSearchFragment_MembersInjector implements MembersInjector<LocationSearchFragment> {
  // Asked again on every injectMembers call rather than once at construction.
  private final Provider<LocationFlows> locationFlowsProvider;

  public LocationSearchFragment_MembersInjector(Provider<LocationFlows> locationFlowsProvider) {
    this.locationFlowsProvider = locationFlowsProvider;
  }

  public static MembersInjector<LocationSearchFragment> create(
      Provider<LocationFlows> locationFlowsProvider) {
    return new LocationSearchFragment_MembersInjector(locationFlowsProvider);
  }

  @Override
  public void injectMembers(LocationSearchFragment instance) {
    injectLocationFlows(instance, locationFlowsProvider.get());
  }

  @InjectedFieldSignature("com.renretix.location_flows.address_search.delivery.views.fragment.v2.LocationSearchFragment.locationFlows")
  public static void injectLocationFlows(LocationSearchFragment instance,
      LocationFlows locationFlows) {
    // Direct field write from another class, so the fragment's field cannot be private; no null
    // check is made.
    instance.locationFlows = locationFlows;
  }
}
