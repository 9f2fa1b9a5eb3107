/*
 * Supplies ReportHandlerImpl objects through a stateless Dagger factory whose get() forwards to
 * newInstance(), building a new object with no dependencies on each call.
 */
package com.renretix.logger.businesslogic.report;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ReportHandlerImpl_Factory implements Factory<ReportHandlerImpl> {
  @Override
  public ReportHandlerImpl get() {
    return newInstance();
  }

  public static ReportHandlerImpl_Factory create() {
    // Returns the same shared factory every time, since it holds no providers.
    return InstanceHolder.INSTANCE;
  }

  public static ReportHandlerImpl newInstance() {
    return new ReportHandlerImpl();
  }

  private static final class InstanceHolder {
    private static final ReportHandlerImpl_Factory INSTANCE = new ReportHandlerImpl_Factory();
  }
}
