/*
 * Dagger factory for OrderStatusReceiptWrapper that keeps providers for the session, context and
 * helper. Each get() asks all three providers for a value and builds a new wrapper, so any sharing
 * of those values depends on how the providers are bound. create() makes a new factory on every
 * call, and newInstance lets callers pass the dependencies directly.
 */
package com.renretix.converters.orderstatus.receipt;

import android.content.Context;

import com.renretix.models.models.Session;
import com.renretix.presenters.orderstatus.OrderStatusHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderStatusReceiptWrapper_Factory implements Factory<OrderStatusReceiptWrapper> {
  private final Provider<Session> sessionProvider;

  private final Provider<Context> contextProvider;

  private final Provider<OrderStatusHelper> helperProvider;

  public OrderStatusReceiptWrapper_Factory(Provider<Session> sessionProvider,
      Provider<Context> contextProvider, Provider<OrderStatusHelper> helperProvider) {
    this.sessionProvider = sessionProvider;
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public OrderStatusReceiptWrapper get() {
    // The arguments are passed in the order session, context, helper, matching the wrapper's
    // constructor.
    return newInstance(sessionProvider.get(), contextProvider.get(), helperProvider.get());
  }

  public static OrderStatusReceiptWrapper_Factory create(Provider<Session> sessionProvider,
      Provider<Context> contextProvider, Provider<OrderStatusHelper> helperProvider) {
    return new OrderStatusReceiptWrapper_Factory(sessionProvider, contextProvider, helperProvider);
  }

  public static OrderStatusReceiptWrapper newInstance(Session session, Context context,
      OrderStatusHelper helper) {
    return new OrderStatusReceiptWrapper(session, context, helper);
  }
}
