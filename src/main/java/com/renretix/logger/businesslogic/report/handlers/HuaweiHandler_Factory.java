/*
 * Hands out a new handler object on each get() call by forwarding to newInstance(), which uses the
 * no-argument constructor.
 */
package com.renretix.logger.businesslogic.report.handlers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class HuaweiHandler_Factory implements Factory<HuaweiHandler> {
  @Override
  public HuaweiHandler get() {
    return newInstance();
  }

  public static HuaweiHandler_Factory create() {
    // The factory holds no provider state, so one shared factory serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static HuaweiHandler newInstance() {
    return new HuaweiHandler();
  }

  private static final class InstanceHolder {
    private static final HuaweiHandler_Factory INSTANCE = new HuaweiHandler_Factory();
  }
}
