/*
 * Supplies TrackingGlobalPropertiesProvider instances to a Dagger graph from three providers:
 * session, app properties and location data. The providers are stored at construction and queried
 * only inside get(), which passes their values to newInstance(); that static method is a plain
 * constructor call. Each get() therefore builds a new TrackingGlobalPropertiesProvider.
 */
package com.renretix.tracking.provider;

import com.renretix.commons.properties.AppProperties;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackingGlobalPropertiesProvider_Factory implements Factory<TrackingGlobalPropertiesProvider> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  public TrackingGlobalPropertiesProvider_Factory(Provider<Session> sessionProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
  }

  @Override
  public TrackingGlobalPropertiesProvider get() {
    // The three values are fetched in the order the constructor takes them: session, app
    // properties, then location repository.
    return newInstance(sessionProvider.get(), appPropertiesProvider.get(), locationDataRepositoryProvider.get());
  }

  // Same as the constructor; returns a factory holding the given providers without calling any of
  // them.
  public static TrackingGlobalPropertiesProvider_Factory create(
      Provider<Session> sessionProvider, Provider<AppProperties> appPropertiesProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    return new TrackingGlobalPropertiesProvider_Factory(sessionProvider, appPropertiesProvider, locationDataRepositoryProvider);
  }

  // Direct construction path for callers that already hold the three values.
  public static TrackingGlobalPropertiesProvider newInstance(Session session,
      AppProperties appProperties, LocationDataRepository locationDataRepository) {
    return new TrackingGlobalPropertiesProvider(session, appProperties, locationDataRepository);
  }
}
