/*
 * Supplies GetNewLocationManagerImpl objects to the injection graph from four providers: Context,
 * LocationServicesFactory, LocationProviderState and ReportHandlerInterface. create() wraps the
 * providers, and get() resolves each one and delegates to newInstance(). newInstance() calls the
 * constructor directly, so callers can build the manager without any providers. Nothing is cached
 * here, and each get() call yields a fresh manager.
 */
package com.renretix.location.businesslogic.managers;

import android.content.Context;

import com.renretix.commons.location.locationservices.LocationServicesFactory;
import com.renretix.location.services.locationservices.LocationProviderState;
import com.renretix.logger.businesslogic.report.ReportHandlerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetNewLocationManagerImpl_Factory implements Factory<GetNewLocationManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationServicesFactory> locationServicesFactoryProvider;

  /**
   * Holds the provider of the provider-state object handed to the manager; it is read only when
   * get() runs, not at construction.
   */
  private final Provider<LocationProviderState> locationProviderStateProvider;

  private final Provider<ReportHandlerInterface> reportHandlerProvider;

  public GetNewLocationManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<LocationServicesFactory> locationServicesFactoryProvider,
      Provider<LocationProviderState> locationProviderStateProvider,
      Provider<ReportHandlerInterface> reportHandlerProvider) {
    this.contextProvider = contextProvider;
    this.locationServicesFactoryProvider = locationServicesFactoryProvider;
    this.locationProviderStateProvider = locationProviderStateProvider;
    this.reportHandlerProvider = reportHandlerProvider;
  }

  @Override
  public GetNewLocationManagerImpl get() {
    // Arguments are resolved in declaration order. If one provider throws, the later providers are
    // never called and no manager is built.
    return newInstance(contextProvider.get(), locationServicesFactoryProvider.get(), locationProviderStateProvider.get(), reportHandlerProvider.get());
  }

  public static GetNewLocationManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<LocationServicesFactory> locationServicesFactoryProvider,
      Provider<LocationProviderState> locationProviderStateProvider,
      Provider<ReportHandlerInterface> reportHandlerProvider) {
    return new GetNewLocationManagerImpl_Factory(contextProvider, locationServicesFactoryProvider, locationProviderStateProvider, reportHandlerProvider);
  }

  public static GetNewLocationManagerImpl newInstance(Context context,
      LocationServicesFactory locationServicesFactory, LocationProviderState locationProviderState,
      ReportHandlerInterface reportHandler) {
    return new GetNewLocationManagerImpl(context, locationServicesFactory, locationProviderState, reportHandler);
  }
}
