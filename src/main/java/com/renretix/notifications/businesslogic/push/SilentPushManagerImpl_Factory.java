/*
 * Builds SilentPushManagerImpl objects, which need no dependencies, through a single shared
 * factory; each get() still returns a new object.
 */
package com.renretix.notifications.businesslogic.push;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SilentPushManagerImpl_Factory implements Factory<SilentPushManagerImpl> {
  @Override
  public SilentPushManagerImpl get() {
    return newInstance();
  }

  public static SilentPushManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SilentPushManagerImpl newInstance() {
    return new SilentPushManagerImpl();
  }

  /**
   * The JVM initializes this holder only when create() first touches it, which gives one lazily
   * built factory without explicit locks.
   */
  private static final class InstanceHolder {
    private static final SilentPushManagerImpl_Factory INSTANCE = new SilentPushManagerImpl_Factory();
  }
}
