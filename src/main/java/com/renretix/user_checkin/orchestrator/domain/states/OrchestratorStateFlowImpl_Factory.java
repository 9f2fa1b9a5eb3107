/*
 * Supplies OrchestratorStateFlowImpl objects to Dagger with no dependencies. Every get() or
 * newInstance() call constructs a new instance, and create() hands back the same factory object
 * each time.
 */
package com.renretix.user_checkin.orchestrator.domain.states;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class OrchestratorStateFlowImpl_Factory implements Factory<OrchestratorStateFlowImpl> {
  @Override
  public OrchestratorStateFlowImpl get() {
    return newInstance();
  }

  public static OrchestratorStateFlowImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrchestratorStateFlowImpl newInstance() {
    return new OrchestratorStateFlowImpl();
  }

  /**
   * INSTANCE is created lazily, when the JVM initializes this holder on the first create() call.
   */
  private static final class InstanceHolder {
    private static final OrchestratorStateFlowImpl_Factory INSTANCE = new OrchestratorStateFlowImpl_Factory();
  }
}
