/*
 * Builds ParamsHeaderInterceptor objects from six injected providers. The constructor only stores
 * the providers, and each get() call pulls one value from every provider and passes them to
 * newInstance, which calls the interceptor constructor. The static create method gives the same
 * wiring, and newInstance lets code that already holds the six values build an interceptor without
 * any providers.
 */
package com.renretix.servicecore.internal.interceptors.header;

import android.content.Context;

import com.renretix.commons.properties.AppProperties;
import com.renretix.logger.businesslogic.report.ReportHandlerInterface;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.servicecore.internal.core.ServiceProperties;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ParamsHeaderInterceptor_Factory implements Factory<ParamsHeaderInterceptor> {
  /**
   * Supplies the ServiceProperties value handed to the interceptor as its session argument; the
   * field is named after that parameter, not after the type.
   */
  private final Provider<ServiceProperties> sessionProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<ReportHandlerInterface> reportHandlerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<TimeStampHeader> timeStampHeaderProvider;

  public ParamsHeaderInterceptor_Factory(Provider<ServiceProperties> sessionProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<ReportHandlerInterface> reportHandlerProvider, Provider<Context> contextProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<TimeStampHeader> timeStampHeaderProvider) {
    this.sessionProvider = sessionProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.reportHandlerProvider = reportHandlerProvider;
    this.contextProvider = contextProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.timeStampHeaderProvider = timeStampHeaderProvider;
  }

  @Override
  public ParamsHeaderInterceptor get() {
    // Every get() call asks each provider for a value, in constructor-parameter order, so whether
    // two interceptors share a dependency depends on how each provider is bound, not on this
    // factory.
    return newInstance(sessionProvider.get(), appPropertiesProvider.get(), reportHandlerProvider.get(), contextProvider.get(), locationDataRepositoryProvider.get(), timeStampHeaderProvider.get());
  }

  public static ParamsHeaderInterceptor_Factory create(Provider<ServiceProperties> sessionProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<ReportHandlerInterface> reportHandlerProvider, Provider<Context> contextProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<TimeStampHeader> timeStampHeaderProvider) {
    return new ParamsHeaderInterceptor_Factory(sessionProvider, appPropertiesProvider, reportHandlerProvider, contextProvider, locationDataRepositoryProvider, timeStampHeaderProvider);
  }

  /**
   * Static, so callers that already hold the six dependencies can build an interceptor directly;
   * no checks are made, so null arguments reach the constructor unchanged.
   */
  public static ParamsHeaderInterceptor newInstance(ServiceProperties session,
      AppProperties appProperties, ReportHandlerInterface reportHandler, Context context,
      LocationDataRepository locationDataRepository, TimeStampHeader timeStampHeader) {
    return new ParamsHeaderInterceptor(session, appProperties, reportHandler, context, locationDataRepository, timeStampHeader);
  }
}
