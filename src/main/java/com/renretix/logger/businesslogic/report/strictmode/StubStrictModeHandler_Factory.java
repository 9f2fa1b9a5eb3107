/*
 * Supplies StubStrictModeHandler objects through a Dagger factory without state; get() forwards to
 * newInstance(), which calls the no-argument constructor and returns a fresh object every time.
 */
package com.renretix.logger.businesslogic.report.strictmode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class StubStrictModeHandler_Factory implements Factory<StubStrictModeHandler> {
  @Override
  public StubStrictModeHandler get() {
    return newInstance();
  }

  public static StubStrictModeHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StubStrictModeHandler newInstance() {
    return new StubStrictModeHandler();
  }

  private static final class InstanceHolder {
    /**
     * Initialized the first time the holder class is accessed.
     */
    private static final StubStrictModeHandler_Factory INSTANCE = new StubStrictModeHandler_Factory();
  }
}
