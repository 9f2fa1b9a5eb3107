/*
 * Dagger factory for PaymentGatewayContextWrapper, which has no dependencies; create hands out one
 * shared stateless factory, and each get builds a new wrapper.
 */
package com.renretix.paymentGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PaymentGatewayContextWrapper_Factory implements Factory<PaymentGatewayContextWrapper> {
  @Override
  public PaymentGatewayContextWrapper get() {
    return newInstance();
  }

  public static PaymentGatewayContextWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentGatewayContextWrapper newInstance() {
    return new PaymentGatewayContextWrapper();
  }

  /**
   * The holder class delays creating the shared factory until create first runs, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final PaymentGatewayContextWrapper_Factory INSTANCE = new PaymentGatewayContextWrapper_Factory();
  }
}
