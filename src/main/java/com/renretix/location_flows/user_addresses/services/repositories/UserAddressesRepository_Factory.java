/*
 * Builds UserAddressesRepository objects for Dagger from six providers, one per constructor
 * dependency. The constructor and create only store the providers; nothing is resolved until get,
 * which pulls one value from each provider and hands them to newInstance, which calls the
 * repository constructor. newInstance is static, so code that already holds the six dependencies
 * can build a repository without any providers.
 */
package com.renretix.location_flows.user_addresses.services.repositories;

import com.renretix.location_core.services.repositories.UserAddressRepository;
import com.renretix.location_flows.core.domain.repositories.LocationFwfRepository;
import com.renretix.location_flows.core.domain.usecases.ReportChangeLocation;
import com.renretix.location_flows.user_addresses.services.helper.GetSortedAddresses;
import com.renretix.location_flows.user_addresses.services.helper.GetUserAddresses;
import com.renretix.location_flows.user_addresses.services.sources.local.UserAddressLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserAddressesRepository_Factory implements Factory<UserAddressesRepository> {
  /**
   * Supplies the LocationFwfRepository despite the field's Manager wording; it feeds the first
   * constructor argument of the repository.
   */
  private final Provider<LocationFwfRepository> locationFwfManagerProvider;

  private final Provider<GetUserAddresses> userAddressesProvider;

  private final Provider<GetSortedAddresses> getSortedAddressesProvider;

  private final Provider<UserAddressRepository> coreUserRepositoryProvider;

  private final Provider<ReportChangeLocation> reportChangeLocationProvider;

  private final Provider<UserAddressLocalDataSource> userAddressLocalDataSourceProvider;

  public UserAddressesRepository_Factory(
      Provider<LocationFwfRepository> locationFwfManagerProvider,
      Provider<GetUserAddresses> userAddressesProvider,
      Provider<GetSortedAddresses> getSortedAddressesProvider,
      Provider<UserAddressRepository> coreUserRepositoryProvider,
      Provider<ReportChangeLocation> reportChangeLocationProvider,
      Provider<UserAddressLocalDataSource> userAddressLocalDataSourceProvider) {
    // Only references are stored here, so a provider whose binding is not ready yet is not touched
    // until get is called.
    this.locationFwfManagerProvider = locationFwfManagerProvider;
    this.userAddressesProvider = userAddressesProvider;
    this.getSortedAddressesProvider = getSortedAddressesProvider;
    this.coreUserRepositoryProvider = coreUserRepositoryProvider;
    this.reportChangeLocationProvider = reportChangeLocationProvider;
    this.userAddressLocalDataSourceProvider = userAddressLocalDataSourceProvider;
  }

  @Override
  public UserAddressesRepository get() {
    // Java evaluates these arguments left to right, so the providers are asked in constructor
    // order, each exactly once per call; every call returns a newly constructed repository, and
    // any null a provider returns is passed through unchecked.
    return newInstance(locationFwfManagerProvider.get(), userAddressesProvider.get(), getSortedAddressesProvider.get(), coreUserRepositoryProvider.get(), reportChangeLocationProvider.get(), userAddressLocalDataSourceProvider.get());
  }

  /**
   * Same effect as the constructor, offered as a static method so callers can wire the factory
   * without naming its constructor.
   */
  public static UserAddressesRepository_Factory create(
      Provider<LocationFwfRepository> locationFwfManagerProvider,
      Provider<GetUserAddresses> userAddressesProvider,
      Provider<GetSortedAddresses> getSortedAddressesProvider,
      Provider<UserAddressRepository> coreUserRepositoryProvider,
      Provider<ReportChangeLocation> reportChangeLocationProvider,
      Provider<UserAddressLocalDataSource> userAddressLocalDataSourceProvider) {
    return new UserAddressesRepository_Factory(locationFwfManagerProvider, userAddressesProvider, getSortedAddressesProvider, coreUserRepositoryProvider, reportChangeLocationProvider, userAddressLocalDataSourceProvider);
  }

  public static UserAddressesRepository newInstance(LocationFwfRepository locationFwfManager,
      GetUserAddresses userAddresses, GetSortedAddresses getSortedAddresses,
      UserAddressRepository coreUserRepository, ReportChangeLocation reportChangeLocation,
      UserAddressLocalDataSource userAddressLocalDataSource) {
    // Argument order must match the UserAddressesRepository constructor; all six parameter types
    // differ, so a mismatch fails to compile, and a change to that constructor's order has to be
    // repeated here.
    return new UserAddressesRepository(locationFwfManager, userAddresses, getSortedAddresses, coreUserRepository, reportChangeLocation, userAddressLocalDataSource);
  }
}
