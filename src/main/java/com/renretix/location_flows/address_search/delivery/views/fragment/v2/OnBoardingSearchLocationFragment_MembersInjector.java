/*
 * Fills two fields of an OnBoardingSearchLocationFragment, locationCountryFlows and locationFlows,
 * from providers fixed at construction. injectMembers takes one value from each provider and
 * passes it to the matching static setter, country flows first. The setters are public and static,
 * so a value can also be written without going through a provider.
 */
package com.renretix.location_flows.address_search.delivery.views.fragment.v2;

import com.renretix.location_core.commons.LocationCountryFlows;
import com.renretix.location_flows.commons.LocationFlows;
import com.renretix.location_flows.di.hilt.LocationFlowsLocationCountryFlows;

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
public final class OnBoardingSearchLocationFragment_MembersInjector implements MembersInjector<OnBoardingSearchLocationFragment> {
  private final Provider<LocationCountryFlows> locationCountryFlowsProvider;

  private final Provider<LocationFlows> locationFlowsProvider;

  public OnBoardingSearchLocationFragment_MembersInjector(
      Provider<LocationCountryFlows> locationCountryFlowsProvider,
      Provider<LocationFlows> locationFlowsProvider) {
    this.locationCountryFlowsProvider = locationCountryFlowsProvider;
    this.locationFlowsProvider = locationFlowsProvider;
  }

  public static MembersInjector<OnBoardingSearchLocationFragment> create(
      Provider<LocationCountryFlows> locationCountryFlowsProvider,
      Provider<LocationFlows> locationFlowsProvider) {
    return new OnBoardingSearchLocationFragment_MembersInjector(locationCountryFlowsProvider, locationFlowsProvider);
  }

  @Override
  public void injectMembers(OnBoardingSearchLocationFragment instance) {
    // Each provider is asked again on every call, so injecting the same fragment twice overwrites
    // both fields with whatever the providers return the second time.
    injectLocationCountryFlows(instance, locationCountryFlowsProvider.get());
    injectLocationFlows(instance, locationFlowsProvider.get());
  }

  // The qualifier annotation repeats the field's own and marks which binding of
  // LocationCountryFlows this setter takes.
  @InjectedFieldSignature("com.renretix.location_flows.address_search.delivery.views.fragment.v2.OnBoardingSearchLocationFragment.locationCountryFlows")
  @LocationFlowsLocationCountryFlows
  public static void injectLocationCountryFlows(OnBoardingSearchLocationFragment instance,
      LocationCountryFlows locationCountryFlows) {
    // Plain field writes from another class, so neither field can be private, and no null check is
    // made.
    instance.locationCountryFlows = locationCountryFlows;
  }

  @InjectedFieldSignature("com.renretix.location_flows.address_search.delivery.views.fragment.v2.OnBoardingSearchLocationFragment.locationFlows")
  public static void injectLocationFlows(OnBoardingSearchLocationFragment instance,
      LocationFlows locationFlows) {
    instance.locationFlows = locationFlows;
  }
}
