package com.renretix.cart.service.di.hilt;

import android.content.Context;

import com.renretix.cart.service.implementation.session.utils.DeliveryTimeHelper;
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
public final class CartServiceModule_ProvidesDeliveryTimeHelperFactory implements Factory<DeliveryTimeHelper> {
  private final CartServiceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CheckoutStateRepository> checkoutStateRepositoryProvider;

  public CartServiceModule_ProvidesDeliveryTimeHelperFactory(CartServiceModule module, Provider<Context> contextProvider, Provider<CheckoutStateRepository> checkoutStateRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.checkoutStateRepositoryProvider = checkoutStateRepositoryProvider;
  }

  @Override
  public DeliveryTimeHelper get() {
    return providesDeliveryTimeHelper(module, contextProvider.get(), checkoutStateRepositoryProvider.get());
  }

  public static CartServiceModule_ProvidesDeliveryTimeHelperFactory create(CartServiceModule module, Provider<Context> contextProvider, Provider<CheckoutStateRepository> checkoutStateRepositoryProvider) {
    return new CartServiceModule_ProvidesDeliveryTimeHelperFactory(module, contextProvider, checkoutStateRepositoryProvider);
  }

  public static DeliveryTimeHelper providesDeliveryTimeHelper(CartServiceModule instance, Context context, CheckoutStateRepository checkoutStateRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesDeliveryTimeHelper(context, checkoutStateRepository));
  }
}
