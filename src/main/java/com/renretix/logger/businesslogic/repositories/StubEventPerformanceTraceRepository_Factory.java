/*
 * Supplies StubEventPerformanceTraceRepository objects to Dagger; get() forwards to newInstance(),
 * so no instance is cached and every request yields a new repository.
 */
package com.renretix.logger.businesslogic.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class StubEventPerformanceTraceRepository_Factory implements Factory<StubEventPerformanceTraceRepository> {
  @Override
  public StubEventPerformanceTraceRepository get() {
    return newInstance();
  }

  public static StubEventPerformanceTraceRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StubEventPerformanceTraceRepository newInstance() {
    return new StubEventPerformanceTraceRepository();
  }

  private static final class InstanceHolder {
    /**
     * Created the first time create() reads it and then reused, because the factory carries no
     * per-use state.
     */
    private static final StubEventPerformanceTraceRepository_Factory INSTANCE = new StubEventPerformanceTraceRepository_Factory();
  }
}
