/*
 * Injection factory for PaymentState: create returns one lazily built shared factory, and get and
 * newInstance each build a new PaymentState, so nothing is cached.
 */
package com.renretix.models.models.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PaymentState_Factory implements Factory<PaymentState> {
  public static PaymentState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentState newInstance() {
    return new PaymentState();
  }

  @Override
  public PaymentState get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final PaymentState_Factory INSTANCE = new PaymentState_Factory();
  }
}
