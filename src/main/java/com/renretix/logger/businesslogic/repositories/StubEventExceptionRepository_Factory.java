/*
 * Supplies StubEventExceptionRepository objects to Dagger; the factory has no fields, and get()
 * forwards to newInstance(), so each request gets a separate repository object.
 */
package com.renretix.logger.businesslogic.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class StubEventExceptionRepository_Factory implements Factory<StubEventExceptionRepository> {
  @Override
  public StubEventExceptionRepository get() {
    return newInstance();
  }

  public static StubEventExceptionRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StubEventExceptionRepository newInstance() {
    return new StubEventExceptionRepository();
  }

  /**
   * Initialized once, on first use, so all create() callers share one factory.
   */
  private static final class InstanceHolder {
    private static final StubEventExceptionRepository_Factory INSTANCE = new StubEventExceptionRepository_Factory();
  }
}
