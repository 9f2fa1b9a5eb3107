/*
 * Supplies new handler objects through a stateless Dagger factory; get() and newInstance() both
 * call the no-argument constructor, once per call.
 */
package com.renretix.logger.businesslogic.report.handlers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class FabricHandler_Factory implements Factory<FabricHandler> {
  @Override
  public FabricHandler get() {
    return newInstance();
  }

  public static FabricHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FabricHandler newInstance() {
    return new FabricHandler();
  }

  private static final class InstanceHolder {
    /**
     * Created on the first create() call and then reused by every later caller.
     */
    private static final FabricHandler_Factory INSTANCE = new FabricHandler_Factory();
  }
}
