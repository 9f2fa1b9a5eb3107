/*
 * Builds AppInitializationTracking objects in two steps. First, get() passes a
 * LocationDataRepository from its provider into the constructor. Then it sets the report handler
 * field to a Lazy wrapper through AppInitializationTracking_MembersInjector. Both providers are
 * stored when the factory is created and are read only when get() runs.
 */
package com.renretix.access.initialization.managers;

import com.renretix.logger.businesslogic.report.ReportHandlerInterface;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AppInitializationTracking_Factory implements Factory<AppInitializationTracking> {
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<ReportHandlerInterface> reportHandlerInterfaceProvider;

  public AppInitializationTracking_Factory(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<ReportHandlerInterface> reportHandlerInterfaceProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.reportHandlerInterfaceProvider = reportHandlerInterfaceProvider;
  }

  @Override
  public AppInitializationTracking get() {
    AppInitializationTracking instance = newInstance(locationDataRepositoryProvider.get());
    // Field injection happens only after the constructor returns, so the constructor cannot use
    // the report handler. DoubleCheck.lazy holds off the provider's get() until the first
    // Lazy.get() and keeps that result for later calls.
    AppInitializationTracking_MembersInjector.injectReportHandlerInterface(instance, DoubleCheck.lazy(reportHandlerInterfaceProvider));
    return instance;
  }

  public static AppInitializationTracking_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<ReportHandlerInterface> reportHandlerInterfaceProvider) {
    return new AppInitializationTracking_Factory(locationDataRepositoryProvider, reportHandlerInterfaceProvider);
  }

  /**
   * Builds the object without field injection, so a caller using this directly leaves the report
   * handler unset unless it injects it afterwards.
   */
  public static AppInitializationTracking newInstance(
      LocationDataRepository locationDataRepository) {
    return new AppInitializationTracking(locationDataRepository);
  }
}
