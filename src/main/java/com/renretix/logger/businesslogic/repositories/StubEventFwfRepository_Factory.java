/*
 * Supplies StubEventFwfRepository objects through a Dagger factory that holds no state; get() and
 * newInstance() each build a new repository with the no-argument constructor.
 */
package com.renretix.logger.businesslogic.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class StubEventFwfRepository_Factory implements Factory<StubEventFwfRepository> {
  @Override
  public StubEventFwfRepository get() {
    return newInstance();
  }

  public static StubEventFwfRepository_Factory create() {
    // Returns the single shared factory kept by the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static StubEventFwfRepository newInstance() {
    return new StubEventFwfRepository();
  }

  private static final class InstanceHolder {
    private static final StubEventFwfRepository_Factory INSTANCE = new StubEventFwfRepository_Factory();
  }
}
