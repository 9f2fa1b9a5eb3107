/*
 * Dagger factory for CheckInOrchestratorFlowImpl. create() hands out one shared factory, and each
 * get() builds a fresh instance that needs no dependencies.
 */
package com.renretix.user_checkin.orchestrator.delivery.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CheckInOrchestratorFlowImpl_Factory implements Factory<CheckInOrchestratorFlowImpl> {
  @Override
  public CheckInOrchestratorFlowImpl get() {
    return newInstance();
  }

  public static CheckInOrchestratorFlowImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckInOrchestratorFlowImpl newInstance() {
    return new CheckInOrchestratorFlowImpl();
  }

  /**
   * Lazy holder: the JVM initializes INSTANCE once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final CheckInOrchestratorFlowImpl_Factory INSTANCE = new CheckInOrchestratorFlowImpl_Factory();
  }
}
