/*
 * Supplies InitializationFlowsImpl instances through the Dagger Factory interface. The factory has
 * no state, so create() returns one shared factory, while get() and newInstance() each build a new
 * object.
 */
package com.renretix.access.initialization.flows;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class InitializationFlowsImpl_Factory implements Factory<InitializationFlowsImpl> {
  @Override
  public InitializationFlowsImpl get() {
    return newInstance();
  }

  public static InitializationFlowsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InitializationFlowsImpl newInstance() {
    return new InitializationFlowsImpl();
  }

  private static final class InstanceHolder {
    private static final InitializationFlowsImpl_Factory INSTANCE = new InitializationFlowsImpl_Factory();
  }
}
