/*
 * Dagger Factory for PaymentViewModelConverter. Both get and newInstance build a new converter on
 * every call. create returns one shared factory, held in a nested holder class that is loaded only
 * on first use.
 */
package com.renretix.listadapters.filters.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PaymentViewModelConverter_Factory implements Factory<PaymentViewModelConverter> {
  @Override
  public PaymentViewModelConverter get() {
    return newInstance();
  }

  public static PaymentViewModelConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentViewModelConverter newInstance() {
    return new PaymentViewModelConverter();
  }

  private static final class InstanceHolder {
    private static final PaymentViewModelConverter_Factory INSTANCE = new PaymentViewModelConverter_Factory();
  }
}
