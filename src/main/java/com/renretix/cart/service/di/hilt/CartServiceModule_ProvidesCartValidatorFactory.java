package com.renretix.cart.service.di.hilt;

import com.renretix.cart.service.CartServiceEnabler;
import com.renretix.cart.service.contract.CartServiceEnablerContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartServiceModule_ProvidesCartValidatorFactory implements Factory<CartServiceEnablerContract> {
  private final CartServiceModule module;

  private final Provider<CartServiceEnabler> cartServiceEnablerProvider;

  public CartServiceModule_ProvidesCartValidatorFactory(CartServiceModule module, Provider<CartServiceEnabler> cartServiceEnablerProvider) {
    this.module = module;
    this.cartServiceEnablerProvider = cartServiceEnablerProvider;
  }

  @Override
  public CartServiceEnablerContract get() {
    return providesCartValidator(module, cartServiceEnablerProvider.get());
  }

  public static CartServiceModule_ProvidesCartValidatorFactory create(CartServiceModule module, Provider<CartServiceEnabler> cartServiceEnablerProvider) {
    return new CartServiceModule_ProvidesCartValidatorFactory(module, cartServiceEnablerProvider);
  }

  public static CartServiceEnablerContract providesCartValidator(CartServiceModule instance, CartServiceEnabler cartServiceEnabler) {
    return Preconditions.checkNotNullFromProvides(instance.providesCartValidator(cartServiceEnabler));
  }
}
