/*
 * Builds GetLocationManagerImpl objects for dependency injection by taking a Context and a
 * LocationServicesFactory from the two stored providers and passing them to the constructor. get()
 * asks both providers again on every call and returns a new object each time, so any reuse must
 * come from scoping applied outside this class.
 */
package com.renretix.location.businesslogic.managers;

import android.content.Context;

import com.renretix.commons.location.locationservices.LocationServicesFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetLocationManagerImpl_Factory implements Factory<GetLocationManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationServicesFactory> locationServicesFactoryProvider;

  public GetLocationManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<LocationServicesFactory> locationServicesFactoryProvider) {
    this.contextProvider = contextProvider;
    this.locationServicesFactoryProvider = locationServicesFactoryProvider;
  }

  @Override
  public GetLocationManagerImpl get() {
    // Providers are read left to right, context first, because Java evaluates arguments in order.
    return newInstance(contextProvider.get(), locationServicesFactoryProvider.get());
  }

  public static GetLocationManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<LocationServicesFactory> locationServicesFactoryProvider) {
    return new GetLocationManagerImpl_Factory(contextProvider, locationServicesFactoryProvider);
  }

  public static GetLocationManagerImpl newInstance(Context context,
      LocationServicesFactory locationServicesFactory) {
    return new GetLocationManagerImpl(context, locationServicesFactory);
  }
}
