/*
 * Provides the commons GetLocationManager from an application Context and a
 * LocationServicesFactory, and leaves construction to
 * LocationServiceModule.INSTANCE.provideGetLocationManager. create() stores the two providers and
 * get() resolves them on every call. The static method makes the module call and null-checks the
 * result.
 */
package com.renretix.location.di.hilt;

import android.content.Context;

import com.renretix.commons.location.GetLocationManager;
import com.renretix.commons.location.locationservices.LocationServicesFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationServiceModule_ProvideGetLocationManagerFactory implements Factory<GetLocationManager> {
  private final Provider<Context> appContextProvider;

  /**
   * Supplies the LocationServicesFactory that is forwarded to the module as
   * locationServiceRepository.
   */
  private final Provider<LocationServicesFactory> locationServiceRepositoryProvider;

  public LocationServiceModule_ProvideGetLocationManagerFactory(
      Provider<Context> appContextProvider,
      Provider<LocationServicesFactory> locationServiceRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.locationServiceRepositoryProvider = locationServiceRepositoryProvider;
  }

  @Override
  public GetLocationManager get() {
    // The context is resolved first and the services factory second, again on each call.
    return provideGetLocationManager(appContextProvider.get(), locationServiceRepositoryProvider.get());
  }

  public static LocationServiceModule_ProvideGetLocationManagerFactory create(
      Provider<Context> appContextProvider,
      Provider<LocationServicesFactory> locationServiceRepositoryProvider) {
    return new LocationServiceModule_ProvideGetLocationManagerFactory(appContextProvider, locationServiceRepositoryProvider);
  }

  public static GetLocationManager provideGetLocationManager(Context appContext,
      LocationServicesFactory locationServiceRepository) {
    // A null return from the module fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(LocationServiceModule.INSTANCE.provideGetLocationManager(appContext, locationServiceRepository));
  }
}
