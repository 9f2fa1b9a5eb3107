/*
 * Creates RepeatOrderViewModel instances for Dagger: get() and newInstance() return a new view
 * model each time, while create() reuses a single factory.
 */
package com.renretix.repeatorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RepeatOrderViewModel_Factory implements Factory<RepeatOrderViewModel> {
  @Override
  public RepeatOrderViewModel get() {
    return newInstance();
  }

  public static RepeatOrderViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RepeatOrderViewModel newInstance() {
    return new RepeatOrderViewModel();
  }

  /**
   * Lazy holder: INSTANCE is built only when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final RepeatOrderViewModel_Factory INSTANCE = new RepeatOrderViewModel_Factory();
  }
}
