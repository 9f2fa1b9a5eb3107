/*
 * Supplies the InitializationLocationFlow binding. Each get() or static
 * provideInitializationLocationFlow() call asks OrchestratorModule.INSTANCE for a flow and needs
 * no inputs of its own. Since the factory has no state, create() returns one shared instance from
 * a holder class loaded on first use.
 */
package com.renretix.user_checkin.core.di;

import com.renretix.commons.flows.InitializationLocationFlow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OrchestratorModule_ProvideInitializationLocationFlowFactory implements Factory<InitializationLocationFlow> {
  @Override
  public InitializationLocationFlow get() {
    return provideInitializationLocationFlow();
  }

  public static OrchestratorModule_ProvideInitializationLocationFlowFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InitializationLocationFlow provideInitializationLocationFlow() {
    // A null flow from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(OrchestratorModule.INSTANCE.provideInitializationLocationFlow());
  }

  private static final class InstanceHolder {
    private static final OrchestratorModule_ProvideInitializationLocationFlowFactory INSTANCE = new OrchestratorModule_ProvideInitializationLocationFlowFactory();
  }
}
