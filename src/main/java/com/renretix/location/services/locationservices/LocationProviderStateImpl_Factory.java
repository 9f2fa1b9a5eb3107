/*
 * Supplies LocationProviderStateImpl instances to Dagger. The factory holds a Provider of the
 * Application, and each get() fetches the application and passes it to newInstance, which
 * constructs a new LocationProviderStateImpl.
 */
package com.renretix.location.services.locationservices;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationProviderStateImpl_Factory implements Factory<LocationProviderStateImpl> {
  private final Provider<Application> contextProvider;

  public LocationProviderStateImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationProviderStateImpl get() {
    // A new object is built on every call; only the Application can be shared, depending on what
    // the provider returns.
    return newInstance(contextProvider.get());
  }

  public static LocationProviderStateImpl_Factory create(Provider<Application> contextProvider) {
    return new LocationProviderStateImpl_Factory(contextProvider);
  }

  public static LocationProviderStateImpl newInstance(Application context) {
    return new LocationProviderStateImpl(context);
  }
}
