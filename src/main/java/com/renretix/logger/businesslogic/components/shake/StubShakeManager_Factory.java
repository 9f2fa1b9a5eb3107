/*
 * Supplies StubShakeManager objects through a stateless Dagger factory; get() forwards to
 * newInstance(), so every call builds a fresh object with no dependencies.
 */
package com.renretix.logger.businesslogic.components.shake;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class StubShakeManager_Factory implements Factory<StubShakeManager> {
  @Override
  public StubShakeManager get() {
    return newInstance();
  }

  public static StubShakeManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StubShakeManager newInstance() {
    return new StubShakeManager();
  }

  /**
   * Holds the one shared factory, created when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final StubShakeManager_Factory INSTANCE = new StubShakeManager_Factory();
  }
}
