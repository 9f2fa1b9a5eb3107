/*
 * Dagger factory whose get() builds a new ApplicationFlowsImpl through the no-argument constructor
 * on every call, while create() returns one shared factory instance that is created lazily in a
 * nested holder class.
 */
package com.renretix.command;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationFlowsImpl_Factory implements Factory<ApplicationFlowsImpl> {
  @Override
  public ApplicationFlowsImpl get() {
    return newInstance();
  }

  public static ApplicationFlowsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationFlowsImpl newInstance() {
    return new ApplicationFlowsImpl();
  }

  private static final class InstanceHolder {
    private static final ApplicationFlowsImpl_Factory INSTANCE = new ApplicationFlowsImpl_Factory();
  }
}
