/*
 * Supplies PerseusManagerImpl instances to a Dagger graph by holding one Provider for each of its
 * six constructor arguments. The constructor and the static create() only store the providers, so
 * nothing is resolved at build time. Each get() call asks every provider for a value and hands the
 * six values to newInstance(), which calls the constructor, so every get() yields a new
 * PerseusManagerImpl. newInstance() can also be called directly with values already in hand.
 */
package com.renretix.tracking.perseus;

import android.content.Context;

import com.renretix.commons.properties.AppProperties;
import com.renretix.commons.properties.UserProperties;
import com.renretix.logger.businesslogic.report.ReportHandlerInterface;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PerseusManagerImpl_Factory implements Factory<PerseusManagerImpl> {
  // Providers are kept instead of values so that each dependency is fetched only when get() runs.
  private final Provider<Context> contextProvider;

  private final Provider<ReportHandlerInterface> reportHandlerInterfaceProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<Identifier> identifierProvider;

  private final Provider<UserProperties> userPropertiesProvider;

  // The name says "locationState" but the type is LocationDataRepository; it feeds the
  // constructor's last parameter, locationStateRepository.
  private final Provider<LocationDataRepository> locationStateRepositoryProvider;

  public PerseusManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<ReportHandlerInterface> reportHandlerInterfaceProvider,
      Provider<AppProperties> appPropertiesProvider, Provider<Identifier> identifierProvider,
      Provider<UserProperties> userPropertiesProvider,
      Provider<LocationDataRepository> locationStateRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.reportHandlerInterfaceProvider = reportHandlerInterfaceProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.identifierProvider = identifierProvider;
    this.userPropertiesProvider = userPropertiesProvider;
    this.locationStateRepositoryProvider = locationStateRepositoryProvider;
  }

  @Override
  public PerseusManagerImpl get() {
    // Each provider is queried once per call, in constructor-parameter order; the argument order
    // must stay aligned with newInstance() because several parameters are of different types but
    // are easy to swap when editing.
    return newInstance(contextProvider.get(), reportHandlerInterfaceProvider.get(), appPropertiesProvider.get(), identifierProvider.get(), userPropertiesProvider.get(), locationStateRepositoryProvider.get());
  }

  // Static counterpart of the constructor with the same six providers in the same order; it keeps
  // no state of its own.
  public static PerseusManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<ReportHandlerInterface> reportHandlerInterfaceProvider,
      Provider<AppProperties> appPropertiesProvider, Provider<Identifier> identifierProvider,
      Provider<UserProperties> userPropertiesProvider,
      Provider<LocationDataRepository> locationStateRepositoryProvider) {
    return new PerseusManagerImpl_Factory(contextProvider, reportHandlerInterfaceProvider, appPropertiesProvider, identifierProvider, userPropertiesProvider, locationStateRepositoryProvider);
  }

  // Bypasses the providers entirely, so the caller owns every argument passed in.
  public static PerseusManagerImpl newInstance(Context context,
      ReportHandlerInterface reportHandlerInterface, AppProperties appProperties,
      Identifier identifier, UserProperties userProperties,
      LocationDataRepository locationStateRepository) {
    return new PerseusManagerImpl(context, reportHandlerInterface, appProperties, identifier, userProperties, locationStateRepository);
  }
}
