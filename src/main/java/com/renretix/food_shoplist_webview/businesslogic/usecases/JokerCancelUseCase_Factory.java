/*
 * Dagger factory for JokerCancelUseCase, wired like the accept-offer factory: a stored
 * DeeplinkServiceRouter provider is resolved on every get, and the router is handed to
 * newInstance, which calls the constructor.
 */
package com.renretix.food_shoplist_webview.businesslogic.usecases;

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class JokerCancelUseCase_Factory implements Factory<JokerCancelUseCase> {
  private final Provider<DeeplinkServiceRouter> deeplinkServiceRouterProvider;

  public JokerCancelUseCase_Factory(
      Provider<DeeplinkServiceRouter> deeplinkServiceRouterProvider) {
    this.deeplinkServiceRouterProvider = deeplinkServiceRouterProvider;
  }

  @Override
  public JokerCancelUseCase get() {
    // Each call yields a new use case, since newInstance always runs the constructor.
    return newInstance(deeplinkServiceRouterProvider.get());
  }

  public static JokerCancelUseCase_Factory create(
      Provider<DeeplinkServiceRouter> deeplinkServiceRouterProvider) {
    return new JokerCancelUseCase_Factory(deeplinkServiceRouterProvider);
  }

  public static JokerCancelUseCase newInstance(DeeplinkServiceRouter deeplinkServiceRouter) {
    return new JokerCancelUseCase(deeplinkServiceRouter);
  }
}
