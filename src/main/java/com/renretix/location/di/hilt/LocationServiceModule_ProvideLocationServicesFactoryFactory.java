/*
 * Builds the LocationServicesFactory binding from the Application by delegating to
 * LocationServiceModule.INSTANCE.provideLocationServicesFactory. Its output feeds the location
 * manager factories in this package, each of which takes a LocationServicesFactory provider. get()
 * resolves the Application on each call and passes it to the static method.
 */
package com.renretix.location.di.hilt;

import android.app.Application;

import com.renretix.commons.location.locationservices.LocationServicesFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationServiceModule_ProvideLocationServicesFactoryFactory implements Factory<LocationServicesFactory> {
  private final Provider<Application> applicationProvider;

  public LocationServiceModule_ProvideLocationServicesFactoryFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationServicesFactory get() {
    return provideLocationServicesFactory(applicationProvider.get());
  }

  public static LocationServiceModule_ProvideLocationServicesFactoryFactory create(
      Provider<Application> applicationProvider) {
    return new LocationServiceModule_ProvideLocationServicesFactoryFactory(applicationProvider);
  }

  public static LocationServicesFactory provideLocationServicesFactory(Application application) {
    // checkNotNullFromProvides turns a null module result into an immediate NullPointerException,
    // so the manager bindings downstream never see a null services factory.
    return Preconditions.checkNotNullFromProvides(LocationServiceModule.INSTANCE.provideLocationServicesFactory(application));
  }
}
