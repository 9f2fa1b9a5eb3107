package com.renretix.cart.service.di.hilt;

import com.renretix.cart.service.contract.CartInfo;
import com.renretix.cart.service.implementation.session.utils.DeliveryTimeHelper;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.models.Session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartServiceModule_ProvidesCartStateHolderFactory implements Factory<CartInfo> {
  private final CartServiceModule module;

  private final Provider<CheckoutStateRepository> checkoutStateRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<DeliveryTimeHelper> deliveryTimeHelperProvider;

  public CartServiceModule_ProvidesCartStateHolderFactory(CartServiceModule module, Provider<CheckoutStateRepository> checkoutStateRepositoryProvider, Provider<Session> sessionProvider, Provider<DeliveryTimeHelper> deliveryTimeHelperProvider) {
    this.module = module;
    this.checkoutStateRepositoryProvider = checkoutStateRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.deliveryTimeHelperProvider = deliveryTimeHelperProvider;
  }

  @Override
  public CartInfo get() {
    return providesCartStateHolder(module, checkoutStateRepositoryProvider.get(), sessionProvider.get(), deliveryTimeHelperProvider.get());
  }

  public static CartServiceModule_ProvidesCartStateHolderFactory create(CartServiceModule module, Provider<CheckoutStateRepository> checkoutStateRepositoryProvider, Provider<Session> sessionProvider, Provider<DeliveryTimeHelper> deliveryTimeHelperProvider) {
    return new CartServiceModule_ProvidesCartStateHolderFactory(module, checkoutStateRepositoryProvider, sessionProvider, deliveryTimeHelperProvider);
  }

  public static CartInfo providesCartStateHolder(CartServiceModule instance, CheckoutStateRepository checkoutStateRepository, Session session, DeliveryTimeHelper deliveryTimeHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providesCartStateHolder(checkoutStateRepository, session, deliveryTimeHelper));
  }
}
