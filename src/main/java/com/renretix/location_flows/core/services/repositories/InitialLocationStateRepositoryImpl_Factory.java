/*
 * Assembles InitialLocationStateRepositoryImpl for Dagger from three providers: the user-address
 * use case, the location-flow context repository and the initial-state local data source. create()
 * and the constructor only keep the providers. get() resolves all three and passes them through
 * newInstance() to the repository constructor in that fixed order.
 */
package com.renretix.location_flows.core.services.repositories;

import com.renretix.location_core.businesslogic.usecases.GetUserAddresses;
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository;
import com.renretix.location_flows.core.services.sources.local.InitialLocationStateDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InitialLocationStateRepositoryImpl_Factory implements Factory<InitialLocationStateRepositoryImpl> {
  private final Provider<GetUserAddresses> getUserAddressesProvider;

  private final Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider;

  private final Provider<InitialLocationStateDataSource> initialLocationStateDataSourceProvider;

  /**
   * None of the providers is checked here, so a null one only fails with a NullPointerException
   * once get() calls it.
   */
  public InitialLocationStateRepositoryImpl_Factory(
      Provider<GetUserAddresses> getUserAddressesProvider,
      Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider,
      Provider<InitialLocationStateDataSource> initialLocationStateDataSourceProvider) {
    this.getUserAddressesProvider = getUserAddressesProvider;
    this.locationFlowContextRepositoryProvider = locationFlowContextRepositoryProvider;
    this.initialLocationStateDataSourceProvider = initialLocationStateDataSourceProvider;
  }

  @Override
  public InitialLocationStateRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the address use case is requested first and
    // the data source last. If an earlier provider throws, the later ones are never asked and no
    // repository is built.
    return newInstance(getUserAddressesProvider.get(), locationFlowContextRepositoryProvider.get(), initialLocationStateDataSourceProvider.get());
  }

  public static InitialLocationStateRepositoryImpl_Factory create(
      Provider<GetUserAddresses> getUserAddressesProvider,
      Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider,
      Provider<InitialLocationStateDataSource> initialLocationStateDataSourceProvider) {
    return new InitialLocationStateRepositoryImpl_Factory(getUserAddressesProvider, locationFlowContextRepositoryProvider, initialLocationStateDataSourceProvider);
  }

  /**
   * A static path that takes ready dependencies. get() uses it, and it can also be called without
   * any providers.
   */
  public static InitialLocationStateRepositoryImpl newInstance(GetUserAddresses getUserAddresses,
      LocationFlowContextRepository locationFlowContextRepository,
      InitialLocationStateDataSource initialLocationStateDataSource) {
    return new InitialLocationStateRepositoryImpl(getUserAddresses, locationFlowContextRepository, initialLocationStateDataSource);
  }
}
