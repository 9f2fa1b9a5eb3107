package com.renretix.cart.service.di.hilt;

import com.renretix.cart.service.implementation.session.utils.DeliveryTimeHelper;
import com.renretix.commons.cart.datasource.LocalCartDataSource;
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
public final class CartServiceModule_ProvidesCartDataSourceFactory implements Factory<LocalCartDataSource> {
  private final CartServiceModule module;

  private final Provider<Session> sessionProvider;

  private final Provider<CheckoutStateRepository> checkoutStateRepositoryProvider;

  private final Provider<DeliveryTimeHelper> deliveryTimeHelperProvider;

  public CartServiceModule_ProvidesCartDataSourceFactory(CartServiceModule module, Provider<Session> sessionProvider, Provider<CheckoutStateRepository> checkoutStateRepositoryProvider, Provider<DeliveryTimeHelper> deliveryTimeHelperProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.checkoutStateRepositoryProvider = checkoutStateRepositoryProvider;
    this.deliveryTimeHelperProvider = deliveryTimeHelperProvider;
  }

  @Override
  public LocalCartDataSource get() {
    return providesCartDataSource(module, sessionProvider.get(), checkoutStateRepositoryProvider.get(), deliveryTimeHelperProvider.get());
  }

  public static CartServiceModule_ProvidesCartDataSourceFactory create(CartServiceModule module, Provider<Session> sessionProvider, Provider<CheckoutStateRepository> checkoutStateRepositoryProvider, Provider<DeliveryTimeHelper> deliveryTimeHelperProvider) {
    return new CartServiceModule_ProvidesCartDataSourceFactory(module, sessionProvider, checkoutStateRepositoryProvider, deliveryTimeHelperProvider);
  }

  public static LocalCartDataSource providesCartDataSource(CartServiceModule instance, Session session, CheckoutStateRepository checkoutStateRepository, DeliveryTimeHelper deliveryTimeHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providesCartDataSource(session, checkoutStateRepository, deliveryTimeHelper));
  }
}
