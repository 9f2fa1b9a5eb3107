/*
 * Dagger factory for LocationServicesImpl, whose only dependency is a DeeplinkServiceRouter.
 * create stores the router provider. get obtains a router from it and passes it to newInstance,
 * which calls the constructor.
 */
package com.renretix.user_checkin.on_boarding.services.sources;

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationServicesImpl_Factory implements Factory<LocationServicesImpl> {
  private final Provider<DeeplinkServiceRouter> deeplinkServiceRouterProvider;

  public LocationServicesImpl_Factory(
      Provider<DeeplinkServiceRouter> deeplinkServiceRouterProvider) {
    this.deeplinkServiceRouterProvider = deeplinkServiceRouterProvider;
  }

  @Override
  public LocationServicesImpl get() {
    // The router is fetched on each get rather than once in the constructor, so the provider is
    // not touched until an instance is actually requested.
    return newInstance(deeplinkServiceRouterProvider.get());
  }

  public static LocationServicesImpl_Factory create(
      Provider<DeeplinkServiceRouter> deeplinkServiceRouterProvider) {
    return new LocationServicesImpl_Factory(deeplinkServiceRouterProvider);
  }

  public static LocationServicesImpl newInstance(DeeplinkServiceRouter deeplinkServiceRouter) {
    return new LocationServicesImpl(deeplinkServiceRouter);
  }
}
