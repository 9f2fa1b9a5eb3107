package com.renretix.cart.service.di.hilt;

import com.renretix.commons.cart.event.CartEventNotifier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartServiceModule_ProvidesCartNotifierFactory implements Factory<CartEventNotifier> {
  private final CartServiceModule module;

  public CartServiceModule_ProvidesCartNotifierFactory(CartServiceModule module) {
    this.module = module;
  }

  @Override
  public CartEventNotifier get() {
    return providesCartNotifier(module);
  }

  public static CartServiceModule_ProvidesCartNotifierFactory create(CartServiceModule module) {
    return new CartServiceModule_ProvidesCartNotifierFactory(module);
  }

  public static CartEventNotifier providesCartNotifier(CartServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCartNotifier());
  }
}
