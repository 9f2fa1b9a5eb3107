/*
 * Supplies StubEventRequestRepository objects through a stateless Dagger factory: get() calls
 * newInstance(), which constructs a new repository with no arguments each time.
 */
package com.renretix.logger.businesslogic.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class StubEventRequestRepository_Factory implements Factory<StubEventRequestRepository> {
  @Override
  public StubEventRequestRepository get() {
    return newInstance();
  }

  public static StubEventRequestRepository_Factory create() {
    // Returns the shared holder instance instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static StubEventRequestRepository newInstance() {
    return new StubEventRequestRepository();
  }

  private static final class InstanceHolder {
    private static final StubEventRequestRepository_Factory INSTANCE = new StubEventRequestRepository_Factory();
  }
}
