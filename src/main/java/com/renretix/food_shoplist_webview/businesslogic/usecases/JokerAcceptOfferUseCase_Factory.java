/*
 * Dagger factory that builds a JokerAcceptOfferUseCase around a DeeplinkServiceRouter. The router
 * provider is stored at construction and resolved only when get is called, once per call, before
 * newInstance invokes the constructor.
 */
package com.renretix.food_shoplist_webview.businesslogic.usecases;

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class JokerAcceptOfferUseCase_Factory implements Factory<JokerAcceptOfferUseCase> {
  private final Provider<DeeplinkServiceRouter> deeplinkServiceRouterProvider;

  public JokerAcceptOfferUseCase_Factory(
      Provider<DeeplinkServiceRouter> deeplinkServiceRouterProvider) {
    this.deeplinkServiceRouterProvider = deeplinkServiceRouterProvider;
  }

  @Override
  public JokerAcceptOfferUseCase get() {
    return newInstance(deeplinkServiceRouterProvider.get());
  }

  public static JokerAcceptOfferUseCase_Factory create(
      Provider<DeeplinkServiceRouter> deeplinkServiceRouterProvider) {
    return new JokerAcceptOfferUseCase_Factory(deeplinkServiceRouterProvider);
  }

  /**
   * Builds the use case directly from a router the caller has already resolved, bypassing the
   * provider.
   */
  public static JokerAcceptOfferUseCase newInstance(DeeplinkServiceRouter deeplinkServiceRouter) {
    return new JokerAcceptOfferUseCase(deeplinkServiceRouter);
  }
}
