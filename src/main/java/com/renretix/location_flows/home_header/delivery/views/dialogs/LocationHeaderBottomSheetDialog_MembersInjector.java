/*
 * Fills two fields of a LocationHeaderBottomSheetDialog, its home header navigation and its
 * country flows, from stored Providers. injectMembers resolves each Provider and hands the value
 * to a static method that assigns the matching field, navigation first and country flows second.
 * The constructor and create only store the Providers, so nothing is resolved until injection
 * runs.
 */
package com.renretix.location_flows.home_header.delivery.views.dialogs;

import com.renretix.location_core.commons.LocationCountryFlows;
import com.renretix.location_flows.commons.navigation.HomeHeaderNavigation;
import com.renretix.location_flows.di.hilt.LocationFlowsLocationCountryFlows;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationHeaderBottomSheetDialog_MembersInjector implements MembersInjector<LocationHeaderBottomSheetDialog> {
  private final Provider<HomeHeaderNavigation> homeHeaderNavigationProvider;

  private final Provider<LocationCountryFlows> countryFlowsProvider;

  public LocationHeaderBottomSheetDialog_MembersInjector(
      Provider<HomeHeaderNavigation> homeHeaderNavigationProvider,
      Provider<LocationCountryFlows> countryFlowsProvider) {
    this.homeHeaderNavigationProvider = homeHeaderNavigationProvider;
    this.countryFlowsProvider = countryFlowsProvider;
  }

  public static MembersInjector<LocationHeaderBottomSheetDialog> create(
      Provider<HomeHeaderNavigation> homeHeaderNavigationProvider,
      Provider<LocationCountryFlows> countryFlowsProvider) {
    return new LocationHeaderBottomSheetDialog_MembersInjector(homeHeaderNavigationProvider, countryFlowsProvider);
  }

  /**
   * Resolves both Providers on every call and overwrites any values already in the two fields.
   */
  @Override
  public void injectMembers(LocationHeaderBottomSheetDialog instance) {
    injectHomeHeaderNavigation(instance, homeHeaderNavigationProvider.get());
    injectCountryFlows(instance, countryFlowsProvider.get());
  }

  /**
   * Plain field assignment with no checks, so it can also be called directly to set the navigation
   * by hand.
   */
  @InjectedFieldSignature("com.renretix.location_flows.home_header.delivery.views.dialogs.LocationHeaderBottomSheetDialog.homeHeaderNavigation")
  public static void injectHomeHeaderNavigation(LocationHeaderBottomSheetDialog instance,
      HomeHeaderNavigation homeHeaderNavigation) {
    instance.homeHeaderNavigation = homeHeaderNavigation;
  }

  /**
   * The qualifier annotation records which LocationCountryFlows binding the dialog's countryFlows
   * field asks for, separating it from any unqualified binding of the same type.
   */
  @InjectedFieldSignature("com.renretix.location_flows.home_header.delivery.views.dialogs.LocationHeaderBottomSheetDialog.countryFlows")
  @LocationFlowsLocationCountryFlows
  public static void injectCountryFlows(LocationHeaderBottomSheetDialog instance,
      LocationCountryFlows countryFlows) {
    instance.countryFlows = countryFlows;
  }
}
