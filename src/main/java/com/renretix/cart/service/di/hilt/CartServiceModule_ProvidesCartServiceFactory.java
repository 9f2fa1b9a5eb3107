package com.renretix.cart.service.di.hilt;

import com.renretix.cart.service.contract.CartServiceContract;
import com.renretix.cart.service.repository.CartRepository;
import com.renretix.models.checkout.CheckoutStateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartServiceModule_ProvidesCartServiceFactory implements Factory<CartServiceContract> {
  private final CartServiceModule module;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<CheckoutStateRepository> checkoutStateRepositoryProvider;

  public CartServiceModule_ProvidesCartServiceFactory(CartServiceModule module, Provider<CartRepository> cartRepositoryProvider, Provider<CheckoutStateRepository> checkoutStateRepositoryProvider) {
    this.module = module;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.checkoutStateRepositoryProvider = checkoutStateRepositoryProvider;
  }

  @Override
  public CartServiceContract get() {
    return providesCartService(module, cartRepositoryProvider.get(), checkoutStateRepositoryProvider.get());
  }

  public static CartServiceModule_ProvidesCartServiceFactory create(CartServiceModule module, Provider<CartRepository> cartRepositoryProvider, Provider<CheckoutStateRepository> checkoutStateRepositoryProvider) {
    return new CartServiceModule_ProvidesCartServiceFactory(module, cartRepositoryProvider, checkoutStateRepositoryProvider);
  }

  public static CartServiceContract providesCartService(CartServiceModule instance, CartRepository cartRepository, CheckoutStateRepository checkoutStateRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesCartService(cartRepository, checkoutStateRepository));
  }
}
