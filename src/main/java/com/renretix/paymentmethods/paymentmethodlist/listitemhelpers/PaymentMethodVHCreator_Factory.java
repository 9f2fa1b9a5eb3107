/*
 * Supplies PaymentMethodVHCreator to the injection graph: create() returns one shared factory,
 * while get() and newInstance() each build a new creator on every call.
 */
package com.renretix.paymentmethods.paymentmethodlist.listitemhelpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PaymentMethodVHCreator_Factory implements Factory<PaymentMethodVHCreator> {
  @Override
  public PaymentMethodVHCreator get() {
    return newInstance();
  }

  public static PaymentMethodVHCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentMethodVHCreator newInstance() {
    return new PaymentMethodVHCreator();
  }

  // This holder class is loaded on the first create() call, so the shared factory is built once
  // and only when first needed.
  private static final class InstanceHolder {
    private static final PaymentMethodVHCreator_Factory INSTANCE = new PaymentMethodVHCreator_Factory();
  }
}
