/*
 * Provides the location_core GetLocationManager binding. It collects an application Context, a
 * LocationServicesFactory, a LocationProviderState and a ReportHandlerInterface, then passes them
 * to LocationServiceModule.provideCoreLocationManager. This is a different GetLocationManager type
 * from the commons one bound by LocationServiceModule_ProvideGetLocationManagerFactory, so the two
 * bindings do not clash in one graph. get() resolves all four providers on every call and forwards
 * them through the static method, which rejects a null result.
 */
package com.renretix.location.di.hilt;

import android.content.Context;

import com.renretix.commons.location.locationservices.LocationServicesFactory;
import com.renretix.location.services.locationservices.LocationProviderState;
import com.renretix.location_core.services.GetLocationManager;
import com.renretix.logger.businesslogic.report.ReportHandlerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationServiceModule_ProvideCoreLocationManagerFactory implements Factory<GetLocationManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<LocationServicesFactory> locationServicesFactoryProvider;

  private final Provider<LocationProviderState> locationProviderStateProvider;

  /**
   * This report handler is passed on to the module. It is kept as a provider, so it is resolved on
   * each get() call rather than when the factory is built.
   */
  private final Provider<ReportHandlerInterface> reportHandlerProvider;

  public LocationServiceModule_ProvideCoreLocationManagerFactory(
      Provider<Context> appContextProvider,
      Provider<LocationServicesFactory> locationServicesFactoryProvider,
      Provider<LocationProviderState> locationProviderStateProvider,
      Provider<ReportHandlerInterface> reportHandlerProvider) {
    this.appContextProvider = appContextProvider;
    this.locationServicesFactoryProvider = locationServicesFactoryProvider;
    this.locationProviderStateProvider = locationProviderStateProvider;
    this.reportHandlerProvider = reportHandlerProvider;
  }

  @Override
  public GetLocationManager get() {
    // Providers are resolved in the order the module method takes them. If any one throws, the
    // module is never called.
    return provideCoreLocationManager(appContextProvider.get(), locationServicesFactoryProvider.get(), locationProviderStateProvider.get(), reportHandlerProvider.get());
  }

  public static LocationServiceModule_ProvideCoreLocationManagerFactory create(
      Provider<Context> appContextProvider,
      Provider<LocationServicesFactory> locationServicesFactoryProvider,
      Provider<LocationProviderState> locationProviderStateProvider,
      Provider<ReportHandlerInterface> reportHandlerProvider) {
    return new LocationServiceModule_ProvideCoreLocationManagerFactory(appContextProvider, locationServicesFactoryProvider, locationProviderStateProvider, reportHandlerProvider);
  }

  public static GetLocationManager provideCoreLocationManager(Context appContext,
      LocationServicesFactory locationServicesFactory,
      LocationProviderState locationProviderState, ReportHandlerInterface reportHandler) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here, so a null manager never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(LocationServiceModule.INSTANCE.provideCoreLocationManager(appContext, locationServicesFactory, locationProviderState, reportHandler));
  }
}
