/*
 * Supplies StubMockRepository objects through a stateless Dagger factory; get() delegates to
 * newInstance(), creating a new repository on each call.
 */
package com.renretix.logger.businesslogic.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class StubMockRepository_Factory implements Factory<StubMockRepository> {
  @Override
  public StubMockRepository get() {
    return newInstance();
  }

  public static StubMockRepository_Factory create() {
    // Every caller gets the same factory object, held by the nested class.
    return InstanceHolder.INSTANCE;
  }

  public static StubMockRepository newInstance() {
    return new StubMockRepository();
  }

  private static final class InstanceHolder {
    private static final StubMockRepository_Factory INSTANCE = new StubMockRepository_Factory();
  }
}
