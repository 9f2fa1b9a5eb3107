/*
 * Dependency-free Dagger factory for GlobalsImpl: create returns one shared factory, and each get
 * or newInstance call constructs a separate GlobalsImpl.
 */
package com.renretix.tracking.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GlobalsImpl_Factory implements Factory<GlobalsImpl> {
  @Override
  public GlobalsImpl get() {
    return newInstance();
  }

  public static GlobalsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalsImpl newInstance() {
    return new GlobalsImpl();
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays creating the factory until create is first called.
     */
    private static final GlobalsImpl_Factory INSTANCE = new GlobalsImpl_Factory();
  }
}
