/*
 * Supplies AppUpdateRequestsImpl objects, which need no dependencies; create always returns the
 * same factory, while get constructs a new AppUpdateRequestsImpl on each call.
 */
package com.renretix.app_versioning.services.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AppUpdateRequestsImpl_Factory implements Factory<AppUpdateRequestsImpl> {
  /**
   * The nested holder delays building the shared factory until create is first called, and class
   * initialization guarantees it is built only once.
   */
  private static final class InstanceHolder {
    private static final AppUpdateRequestsImpl_Factory INSTANCE = new AppUpdateRequestsImpl_Factory();
  }

  @Override
  public AppUpdateRequestsImpl get() {
    return newInstance();
  }

  public static AppUpdateRequestsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppUpdateRequestsImpl newInstance() {
    return new AppUpdateRequestsImpl();
  }
}
