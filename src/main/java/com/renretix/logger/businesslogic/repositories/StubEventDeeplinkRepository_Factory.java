/*
 * Provides StubEventDeeplinkRepository objects through a stateless Dagger factory. Because the
 * repository takes no constructor arguments, get() simply builds a new one through newInstance()
 * on every call.
 */
package com.renretix.logger.businesslogic.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class StubEventDeeplinkRepository_Factory implements Factory<StubEventDeeplinkRepository> {
  @Override
  public StubEventDeeplinkRepository get() {
    return newInstance();
  }

  public static StubEventDeeplinkRepository_Factory create() {
    // Every caller receives the same factory object, built once by the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static StubEventDeeplinkRepository newInstance() {
    return new StubEventDeeplinkRepository();
  }

  private static final class InstanceHolder {
    private static final StubEventDeeplinkRepository_Factory INSTANCE = new StubEventDeeplinkRepository_Factory();
  }
}
