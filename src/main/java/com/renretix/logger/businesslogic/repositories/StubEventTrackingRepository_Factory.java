/*
 * Supplies StubEventTrackingRepository objects to Dagger; the factory keeps nothing between calls,
 * and get() relies on newInstance() to build a new repository from the no-argument constructor.
 */
package com.renretix.logger.businesslogic.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class StubEventTrackingRepository_Factory implements Factory<StubEventTrackingRepository> {
  @Override
  public StubEventTrackingRepository get() {
    // Each call returns a distinct repository object.
    return newInstance();
  }

  public static StubEventTrackingRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StubEventTrackingRepository newInstance() {
    return new StubEventTrackingRepository();
  }

  private static final class InstanceHolder {
    private static final StubEventTrackingRepository_Factory INSTANCE = new StubEventTrackingRepository_Factory();
  }
}
