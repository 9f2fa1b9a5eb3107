/*
 * Supplies PaymentMethodVHBinder to the injection graph: create() returns one shared factory,
 * while get() and newInstance() each build a new binder on every call.
 */
package com.renretix.paymentmethods.paymentmethodlist.listitemhelpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PaymentMethodVHBinder_Factory implements Factory<PaymentMethodVHBinder> {
  @Override
  public PaymentMethodVHBinder get() {
    return newInstance();
  }

  public static PaymentMethodVHBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentMethodVHBinder newInstance() {
    return new PaymentMethodVHBinder();
  }

  // This holder class is loaded on the first create() call, so the shared factory is built once
  // and only when first needed.
  private static final class InstanceHolder {
    private static final PaymentMethodVHBinder_Factory INSTANCE = new PaymentMethodVHBinder_Factory();
  }
}
