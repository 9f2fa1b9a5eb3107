/*
 * Supplies StubEventWebViewRepository objects through a Dagger factory with no fields; get()
 * forwards to newInstance(), which returns a new repository on each call.
 */
package com.renretix.logger.businesslogic.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class StubEventWebViewRepository_Factory implements Factory<StubEventWebViewRepository> {
  @Override
  public StubEventWebViewRepository get() {
    return newInstance();
  }

  public static StubEventWebViewRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StubEventWebViewRepository newInstance() {
    return new StubEventWebViewRepository();
  }

  private static final class InstanceHolder {
    /**
     * Built once by the holder class on first use and returned by every create() call.
     */
    private static final StubEventWebViewRepository_Factory INSTANCE = new StubEventWebViewRepository_Factory();
  }
}
