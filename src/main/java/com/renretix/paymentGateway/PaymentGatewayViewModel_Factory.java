/*
 * Builds PaymentGatewayViewModel for Dagger in two steps: the no-arg constructor first, then field
 * injection of its context wrapper through PaymentGatewayViewModel_MembersInjector.
 */
package com.renretix.paymentGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PaymentGatewayViewModel_Factory implements Factory<PaymentGatewayViewModel> {
  private final Provider<PaymentGatewayContextWrapper> paymentGatewayContextWrapperProvider;

  public PaymentGatewayViewModel_Factory(
      Provider<PaymentGatewayContextWrapper> paymentGatewayContextWrapperProvider) {
    this.paymentGatewayContextWrapperProvider = paymentGatewayContextWrapperProvider;
  }

  @Override
  public PaymentGatewayViewModel get() {
    // The field is set only after construction, so the view model's constructor cannot see the
    // wrapper; each get pulls a fresh value from the provider.
    PaymentGatewayViewModel instance = newInstance();
    PaymentGatewayViewModel_MembersInjector.injectPaymentGatewayContextWrapper(instance, paymentGatewayContextWrapperProvider.get());
    return instance;
  }

  public static PaymentGatewayViewModel_Factory create(
      Provider<PaymentGatewayContextWrapper> paymentGatewayContextWrapperProvider) {
    return new PaymentGatewayViewModel_Factory(paymentGatewayContextWrapperProvider);
  }

  public static PaymentGatewayViewModel newInstance() {
    return new PaymentGatewayViewModel();
  }
}
