/*
 * Supplies CountryRepositoryImpl instances for dependency injection from five providers: the
 * location data repository, a DraftCountry, the current location data source, a report handler and
 * an FwfManagerInterface. The constructor only stores them, and create is the static entry point
 * that builds the factory. get resolves the providers and passes the values to newInstance. All
 * five are positional, so their order must match across the constructor, create and newInstance,
 * or values of the wrong type reach the wrong parameter.
 */
package com.renretix.location_core.services.repositories;

import com.renretix.fwf.businesslogic.managers.FwfManagerInterface;
import com.renretix.location_core.services.datasoruce.CurrentLocationDataSource;
import com.renretix.location_core.services.datasoruce.DraftCountry;
import com.renretix.logger.businesslogic.report.ReportHandlerInterface;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CountryRepositoryImpl_Factory implements Factory<CountryRepositoryImpl> {
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<DraftCountry> draftCountryProvider;

  private final Provider<CurrentLocationDataSource> currentLocationDataSourceProvider;

  private final Provider<ReportHandlerInterface> reportHandlerProvider;

  private final Provider<FwfManagerInterface> fwfManagerInterfaceProvider;

  /**
   * Nothing is resolved here, so a null or unbound provider only surfaces when get runs.
   */
  public CountryRepositoryImpl_Factory(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<DraftCountry> draftCountryProvider,
      Provider<CurrentLocationDataSource> currentLocationDataSourceProvider,
      Provider<ReportHandlerInterface> reportHandlerProvider,
      Provider<FwfManagerInterface> fwfManagerInterfaceProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.draftCountryProvider = draftCountryProvider;
    this.currentLocationDataSourceProvider = currentLocationDataSourceProvider;
    this.reportHandlerProvider = reportHandlerProvider;
    this.fwfManagerInterfaceProvider = fwfManagerInterfaceProvider;
  }

  @Override
  public CountryRepositoryImpl get() {
    // Each get resolves all five providers again in constructor order. A fresh DraftCountry is
    // produced per call unless its provider is scoped, so separate repositories may not share
    // draft state.
    return newInstance(locationDataRepositoryProvider.get(), draftCountryProvider.get(), currentLocationDataSourceProvider.get(), reportHandlerProvider.get(), fwfManagerInterfaceProvider.get());
  }

  /**
   * Does the same as the constructor: it keeps the five providers in the same order and resolves
   * none of them.
   */
  public static CountryRepositoryImpl_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<DraftCountry> draftCountryProvider,
      Provider<CurrentLocationDataSource> currentLocationDataSourceProvider,
      Provider<ReportHandlerInterface> reportHandlerProvider,
      Provider<FwfManagerInterface> fwfManagerInterfaceProvider) {
    return new CountryRepositoryImpl_Factory(locationDataRepositoryProvider, draftCountryProvider, currentLocationDataSourceProvider, reportHandlerProvider, fwfManagerInterfaceProvider);
  }

  /**
   * Takes already resolved values and adds no checks of its own before the constructor call. A
   * caller that already holds the five objects can build a repository without wrapping them in
   * providers.
   */
  public static CountryRepositoryImpl newInstance(LocationDataRepository locationDataRepository,
      DraftCountry draftCountry, CurrentLocationDataSource currentLocationDataSource,
      ReportHandlerInterface reportHandler, FwfManagerInterface fwfManagerInterface) {
    return new CountryRepositoryImpl(locationDataRepository, draftCountry, currentLocationDataSource, reportHandler, fwfManagerInterface);
  }
}
