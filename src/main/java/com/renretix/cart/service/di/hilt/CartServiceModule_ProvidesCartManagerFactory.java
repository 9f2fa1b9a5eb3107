package com.renretix.cart.service.di.hilt;

import com.renretix.cart.service.CartManager;
import com.renretix.cart.service.contract.CartInfo;
import com.renretix.cart.service.contract.CartServiceContract;
import com.renretix.cart.service.implementation.session.utils.DeliveryTimeHelper;
import com.renretix.cart.service.repository.CartRepository;
import com.renretix.commons.cart.event.CartEventNotifier;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.location.repositories.LocationDataRepository;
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
public final class CartServiceModule_ProvidesCartManagerFactory implements Factory<CartManager> {
  private final CartServiceModule module;

  private final Provider<CartServiceContract> cartServiceProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<CartInfo> cartInfoProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<CheckoutStateRepository> checkoutStateRepositoryProvider;

  private final Provider<DeliveryTimeHelper> deliveryTimeHelperProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<CartEventNotifier> cartEventNotifierProvider;

  public CartServiceModule_ProvidesCartManagerFactory(CartServiceModule module, Provider<CartServiceContract> cartServiceProvider, Provider<CartRepository> cartRepositoryProvider, Provider<CartInfo> cartInfoProvider, Provider<Session> sessionProvider, Provider<CheckoutStateRepository> checkoutStateRepositoryProvider, Provider<DeliveryTimeHelper> deliveryTimeHelperProvider, Provider<LocationDataRepository> locationDataRepositoryProvider, Provider<CartEventNotifier> cartEventNotifierProvider) {
    this.module = module;
    this.cartServiceProvider = cartServiceProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.cartInfoProvider = cartInfoProvider;
    this.sessionProvider = sessionProvider;
    this.checkoutStateRepositoryProvider = checkoutStateRepositoryProvider;
    this.deliveryTimeHelperProvider = deliveryTimeHelperProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.cartEventNotifierProvider = cartEventNotifierProvider;
  }

  @Override
  public CartManager get() {
    return providesCartManager(module, cartServiceProvider.get(), cartRepositoryProvider.get(), cartInfoProvider.get(), sessionProvider.get(), checkoutStateRepositoryProvider.get(), deliveryTimeHelperProvider.get(), locationDataRepositoryProvider.get(), cartEventNotifierProvider.get());
  }

  public static CartServiceModule_ProvidesCartManagerFactory create(CartServiceModule module, Provider<CartServiceContract> cartServiceProvider, Provider<CartRepository> cartRepositoryProvider, Provider<CartInfo> cartInfoProvider, Provider<Session> sessionProvider, Provider<CheckoutStateRepository> checkoutStateRepositoryProvider, Provider<DeliveryTimeHelper> deliveryTimeHelperProvider, Provider<LocationDataRepository> locationDataRepositoryProvider, Provider<CartEventNotifier> cartEventNotifierProvider) {
    return new CartServiceModule_ProvidesCartManagerFactory(module, cartServiceProvider, cartRepositoryProvider, cartInfoProvider, sessionProvider, checkoutStateRepositoryProvider, deliveryTimeHelperProvider, locationDataRepositoryProvider, cartEventNotifierProvider);
  }

  public static CartManager providesCartManager(CartServiceModule instance, CartServiceContract cartService, CartRepository cartRepository, CartInfo cartInfo, Session session, CheckoutStateRepository checkoutStateRepository, DeliveryTimeHelper deliveryTimeHelper, LocationDataRepository locationDataRepository, CartEventNotifier cartEventNotifier) {
    return Preconditions.checkNotNullFromProvides(instance.providesCartManager(cartService, cartRepository, cartInfo, session, checkoutStateRepository, deliveryTimeHelper, locationDataRepository, cartEventNotifier));
  }
}
