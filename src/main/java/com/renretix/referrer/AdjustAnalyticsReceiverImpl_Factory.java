/*
 * Supplies AdjustAnalyticsReceiverImpl objects through Dagger's Factory interface: get() and
 * newInstance() build a new receiver on every call, while create() returns one shared factory.
 */
package com.renretix.referrer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AdjustAnalyticsReceiverImpl_Factory implements Factory<AdjustAnalyticsReceiverImpl> {
  @Override
  public AdjustAnalyticsReceiverImpl get() {
    return newInstance();
  }

  public static AdjustAnalyticsReceiverImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdjustAnalyticsReceiverImpl newInstance() {
    return new AdjustAnalyticsReceiverImpl();
  }

  /**
   * The holder class is initialised on its first use, so the shared factory is built only when
   * create() is first called.
   */
  private static final class InstanceHolder {
    private static final AdjustAnalyticsReceiverImpl_Factory INSTANCE = new AdjustAnalyticsReceiverImpl_Factory();
  }
}
