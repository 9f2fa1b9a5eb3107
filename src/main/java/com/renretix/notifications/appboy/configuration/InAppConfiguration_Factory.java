/*
 * Dagger factory for InAppConfiguration, which takes no dependencies, so one shared factory serves
 * every caller while get() still builds a new InAppConfiguration each time.
 */
package com.renretix.notifications.appboy.configuration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class InAppConfiguration_Factory implements Factory<InAppConfiguration> {
  @Override
  public InAppConfiguration get() {
    return newInstance();
  }

  public static InAppConfiguration_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InAppConfiguration newInstance() {
    return new InAppConfiguration();
  }

  /**
   * The JVM runs this class's static initialiser once, on first access from create(), so
   * concurrent first callers all receive the same factory without any locking.
   */
  private static final class InstanceHolder {
    private static final InAppConfiguration_Factory INSTANCE = new InAppConfiguration_Factory();
  }
}
