/*
 * Provides OrderActionsControllerImpl to Dagger with no dependencies. The factory is a single
 * lazily made object, but each get call returns a separately constructed controller.
 */
package com.renretix.order_actions_webview.businesslogic.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderActionsControllerImpl_Factory implements Factory<OrderActionsControllerImpl> {
  @Override
  public OrderActionsControllerImpl get() {
    return newInstance();
  }

  public static OrderActionsControllerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderActionsControllerImpl newInstance() {
    return new OrderActionsControllerImpl();
  }

  // The JVM initializes this field once, on first access to the holder.
  private static final class InstanceHolder {
    private static final OrderActionsControllerImpl_Factory INSTANCE = new OrderActionsControllerImpl_Factory();
  }
}
