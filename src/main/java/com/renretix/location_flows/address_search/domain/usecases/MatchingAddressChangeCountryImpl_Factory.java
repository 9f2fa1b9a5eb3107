/*
 * Wires MatchingAddressChangeCountryImpl from three providers: one for the current country's user
 * addresses, one for the location flow context repository, and one for reporting a location
 * change. The constructor and create() only store the providers and call none of them. Calls to
 * them wait until get() runs, which pulls one value from each and hands all three to newInstance.
 * Because the three parameters have distinct types, reordering them in one place fails to compile
 * rather than silently swapping dependencies.
 */
package com.renretix.location_flows.address_search.domain.usecases;

import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository;
import com.renretix.location_flows.core.domain.usecases.ReportChangeLocation;
import com.renretix.location_flows.core.domain.usecases.address.GetUserAddressesForCurrentCountry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MatchingAddressChangeCountryImpl_Factory implements Factory<MatchingAddressChangeCountryImpl> {
  private final Provider<GetUserAddressesForCurrentCountry> getUserAddressesForCurrentCountryProvider;

  private final Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider;

  private final Provider<ReportChangeLocation> reportChangeLocationProvider;

  public MatchingAddressChangeCountryImpl_Factory(
      Provider<GetUserAddressesForCurrentCountry> getUserAddressesForCurrentCountryProvider,
      Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider,
      Provider<ReportChangeLocation> reportChangeLocationProvider) {
    this.getUserAddressesForCurrentCountryProvider = getUserAddressesForCurrentCountryProvider;
    this.locationFlowContextRepositoryProvider = locationFlowContextRepositoryProvider;
    this.reportChangeLocationProvider = reportChangeLocationProvider;
  }

  /**
   * Java evaluates the three provider get() calls left to right, so dependencies are resolved in
   * field order, and a fresh MatchingAddressChangeCountryImpl results every time.
   */
  @Override
  public MatchingAddressChangeCountryImpl get() {
    return newInstance(getUserAddressesForCurrentCountryProvider.get(), locationFlowContextRepositoryProvider.get(), reportChangeLocationProvider.get());
  }

  public static MatchingAddressChangeCountryImpl_Factory create(
      Provider<GetUserAddressesForCurrentCountry> getUserAddressesForCurrentCountryProvider,
      Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider,
      Provider<ReportChangeLocation> reportChangeLocationProvider) {
    return new MatchingAddressChangeCountryImpl_Factory(getUserAddressesForCurrentCountryProvider, locationFlowContextRepositoryProvider, reportChangeLocationProvider);
  }

  /**
   * Bypasses the providers; the arguments go straight to the constructor in the same order that
   * get() collects them.
   */
  public static MatchingAddressChangeCountryImpl newInstance(
      GetUserAddressesForCurrentCountry getUserAddressesForCurrentCountry,
      LocationFlowContextRepository locationFlowContextRepository,
      ReportChangeLocation reportChangeLocation) {
    return new MatchingAddressChangeCountryImpl(getUserAddressesForCurrentCountry, locationFlowContextRepository, reportChangeLocation);
  }
}
