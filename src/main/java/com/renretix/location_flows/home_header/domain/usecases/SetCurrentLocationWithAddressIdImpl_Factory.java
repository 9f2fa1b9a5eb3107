/*
 * Builds SetCurrentLocationWithAddressIdImpl for Dagger from two providers: one for the
 * location_core UserAddressRepository, which is not this package's UserAddressesRepository, and
 * one for ReportChangeLocation. The constructor and create() only store the providers, and get()
 * resolves both and passes them to newInstance.
 */
package com.renretix.location_flows.home_header.domain.usecases;

import com.renretix.location_core.services.repositories.UserAddressRepository;
import com.renretix.location_flows.core.domain.usecases.ReportChangeLocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SetCurrentLocationWithAddressIdImpl_Factory implements Factory<SetCurrentLocationWithAddressIdImpl> {
  private final Provider<UserAddressRepository> userAddressRepositoryProvider;

  private final Provider<ReportChangeLocation> reportChangeLocationProvider;

  public SetCurrentLocationWithAddressIdImpl_Factory(
      Provider<UserAddressRepository> userAddressRepositoryProvider,
      Provider<ReportChangeLocation> reportChangeLocationProvider) {
    this.userAddressRepositoryProvider = userAddressRepositoryProvider;
    this.reportChangeLocationProvider = reportChangeLocationProvider;
  }

  @Override
  public SetCurrentLocationWithAddressIdImpl get() {
    // Both providers are resolved on every call, left to right with the address repository first,
    // and each call constructs a new use-case object.
    return newInstance(userAddressRepositoryProvider.get(), reportChangeLocationProvider.get());
  }

  public static SetCurrentLocationWithAddressIdImpl_Factory create(
      Provider<UserAddressRepository> userAddressRepositoryProvider,
      Provider<ReportChangeLocation> reportChangeLocationProvider) {
    return new SetCurrentLocationWithAddressIdImpl_Factory(userAddressRepositoryProvider, reportChangeLocationProvider);
  }

  /**
   * Builds the use case directly from dependencies that are already resolved, without going
   * through any provider.
   */
  public static SetCurrentLocationWithAddressIdImpl newInstance(
      UserAddressRepository userAddressRepository, ReportChangeLocation reportChangeLocation) {
    return new SetCurrentLocationWithAddressIdImpl(userAddressRepository, reportChangeLocation);
  }
}
