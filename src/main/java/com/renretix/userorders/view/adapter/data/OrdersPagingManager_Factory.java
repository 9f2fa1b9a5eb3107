/*
 * Dagger factory for OrdersPagingManager. The factory itself is a single instance, created when
 * InstanceHolder is first used, but every get or newInstance call builds a new
 * OrdersPagingManager, so callers never share paging state through it.
 */
package com.renretix.userorders.view.adapter.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class OrdersPagingManager_Factory implements Factory<OrdersPagingManager> {
  @Override
  public OrdersPagingManager get() {
    return newInstance();
  }

  public static OrdersPagingManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrdersPagingManager newInstance() {
    return new OrdersPagingManager();
  }

  private static final class InstanceHolder {
    private static final OrdersPagingManager_Factory INSTANCE = new OrdersPagingManager_Factory();
  }
}
