/*
 * Sets PaymentGatewayViewModel's paymentGatewayContextWrapper field in one of two ways: on an
 * existing instance through injectMembers, or through the static setter that
 * PaymentGatewayViewModel_Factory calls right after building one.
 */
package com.renretix.paymentGateway;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PaymentGatewayViewModel_MembersInjector implements MembersInjector<PaymentGatewayViewModel> {
  private final Provider<PaymentGatewayContextWrapper> paymentGatewayContextWrapperProvider;

  public PaymentGatewayViewModel_MembersInjector(
      Provider<PaymentGatewayContextWrapper> paymentGatewayContextWrapperProvider) {
    this.paymentGatewayContextWrapperProvider = paymentGatewayContextWrapperProvider;
  }

  public static MembersInjector<PaymentGatewayViewModel> create(
      Provider<PaymentGatewayContextWrapper> paymentGatewayContextWrapperProvider) {
    return new PaymentGatewayViewModel_MembersInjector(paymentGatewayContextWrapperProvider);
  }

  @Override
  public void injectMembers(PaymentGatewayViewModel instance) {
    // Pulls a value from the provider on each call.
    injectPaymentGatewayContextWrapper(instance, paymentGatewayContextWrapperProvider.get());
  }

  /**
   * Because the field is assigned directly, it cannot be private and the view model must live in
   * this package.
   */
  @InjectedFieldSignature("com.renretix.paymentGateway.PaymentGatewayViewModel.paymentGatewayContextWrapper")
  public static void injectPaymentGatewayContextWrapper(PaymentGatewayViewModel instance,
      PaymentGatewayContextWrapper paymentGatewayContextWrapper) {
    instance.paymentGatewayContextWrapper = paymentGatewayContextWrapper;
  }
}
