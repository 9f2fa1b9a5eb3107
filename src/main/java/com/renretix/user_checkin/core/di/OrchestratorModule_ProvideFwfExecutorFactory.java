/*
 * Supplies the FwfExecutor binding by calling OrchestratorModule.INSTANCE.provideFwfExecutor on
 * every get(). The factory itself needs no inputs, so create() hands back one shared instance held
 * in a nested class that is loaded on first use.
 */
package com.renretix.user_checkin.core.di;

import com.renretix.fwf.businesslogic.executor.FwfExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OrchestratorModule_ProvideFwfExecutorFactory implements Factory<FwfExecutor> {
  @Override
  public FwfExecutor get() {
    return provideFwfExecutor();
  }

  public static OrchestratorModule_ProvideFwfExecutorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FwfExecutor provideFwfExecutor() {
    // A null executor from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(OrchestratorModule.INSTANCE.provideFwfExecutor());
  }

  private static final class InstanceHolder {
    private static final OrchestratorModule_ProvideFwfExecutorFactory INSTANCE = new OrchestratorModule_ProvideFwfExecutorFactory();
  }
}
