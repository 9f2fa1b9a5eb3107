/*
 * Supplies VersioningTracking objects, which take no dependencies; create hands out one shared
 * factory, while get builds a new VersioningTracking on every call.
 */
package com.renretix.app_versioning.businesslogic.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class VersioningTracking_Factory implements Factory<VersioningTracking> {
  /**
   * The holder class defers creating the shared factory until create first touches it, and the JVM
   * runs that class initialization only once.
   */
  private static final class InstanceHolder {
    private static final VersioningTracking_Factory INSTANCE = new VersioningTracking_Factory();
  }

  @Override
  public VersioningTracking get() {
    return newInstance();
  }

  public static VersioningTracking_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VersioningTracking newInstance() {
    return new VersioningTracking();
  }
}
