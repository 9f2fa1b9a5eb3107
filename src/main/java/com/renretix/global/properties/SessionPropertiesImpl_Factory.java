/*
 * Creates SessionPropertiesImpl objects for Dagger, each given a LocationDataRepository drawn from
 * the stored provider when get() runs.
 */
package com.renretix.global.properties;

import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionPropertiesImpl_Factory implements Factory<SessionPropertiesImpl> {
  // Held as a provider rather than a repository, so resolution waits until a SessionPropertiesImpl
  // is actually requested.
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  public SessionPropertiesImpl_Factory(
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
  }

  @Override
  public SessionPropertiesImpl get() {
    return newInstance(locationDataRepositoryProvider.get());
  }

  public static SessionPropertiesImpl_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    return new SessionPropertiesImpl_Factory(locationDataRepositoryProvider);
  }

  // Direct construction path, used by get() and also open to callers that already have a
  // repository.
  public static SessionPropertiesImpl newInstance(
      LocationDataRepository locationDataRepository) {
    return new SessionPropertiesImpl(locationDataRepository);
  }
}
