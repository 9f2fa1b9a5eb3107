/*
 * Turns the injected Application into a LocationProviderState through
 * LocationServiceModule.provideLocationProviderState. get() resolves the Application on each call
 * and routes it through the static method, which calls the module's INSTANCE and guards against a
 * null result. The resulting state is what the core and new location manager factories receive
 * from their LocationProviderState providers.
 */
package com.renretix.location.di.hilt;

import android.app.Application;

import com.renretix.location.services.locationservices.LocationProviderState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationServiceModule_ProvideLocationProviderStateFactory implements Factory<LocationProviderState> {
  private final Provider<Application> applicationProvider;

  public LocationServiceModule_ProvideLocationProviderStateFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationProviderState get() {
    return provideLocationProviderState(applicationProvider.get());
  }

  public static LocationServiceModule_ProvideLocationProviderStateFactory create(
      Provider<Application> applicationProvider) {
    return new LocationServiceModule_ProvideLocationProviderStateFactory(applicationProvider);
  }

  public static LocationProviderState provideLocationProviderState(Application application) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(LocationServiceModule.INSTANCE.provideLocationProviderState(application));
  }
}
