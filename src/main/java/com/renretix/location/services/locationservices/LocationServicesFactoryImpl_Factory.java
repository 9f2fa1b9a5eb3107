/*
 * Supplies LocationServicesFactoryImpl instances to Dagger from a Provider of Context. Each get()
 * reads the context from that provider and passes it through newInstance to the
 * LocationServicesFactoryImpl constructor.
 */
package com.renretix.location.services.locationservices;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationServicesFactoryImpl_Factory implements Factory<LocationServicesFactoryImpl> {
  private final Provider<Context> contextProvider;

  public LocationServicesFactoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationServicesFactoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static LocationServicesFactoryImpl_Factory create(Provider<Context> contextProvider) {
    return new LocationServicesFactoryImpl_Factory(contextProvider);
  }

  // Usable without a provider when a Context is already at hand; it adds no checks, so a null
  // context goes straight to the constructor.
  public static LocationServicesFactoryImpl newInstance(Context context) {
    return new LocationServicesFactoryImpl(context);
  }
}
