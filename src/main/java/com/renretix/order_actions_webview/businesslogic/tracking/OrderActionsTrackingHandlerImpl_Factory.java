/*
 * Supplies OrderActionsTrackingHandlerImpl objects through one shared factory; the handler takes
 * no constructor arguments, so each get() builds a new handler with nothing to resolve first.
 */
package com.renretix.order_actions_webview.businesslogic.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class OrderActionsTrackingHandlerImpl_Factory implements Factory<OrderActionsTrackingHandlerImpl> {
  @Override
  public OrderActionsTrackingHandlerImpl get() {
    return newInstance();
  }

  public static OrderActionsTrackingHandlerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderActionsTrackingHandlerImpl newInstance() {
    return new OrderActionsTrackingHandlerImpl();
  }

  /**
   * Holder class: INSTANCE is created only when create() first touches this class, and the JVM's
   * class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final OrderActionsTrackingHandlerImpl_Factory INSTANCE = new OrderActionsTrackingHandlerImpl_Factory();
  }
}
