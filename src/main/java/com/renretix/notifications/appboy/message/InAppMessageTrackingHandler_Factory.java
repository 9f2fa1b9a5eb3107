/*
 * Dagger factory for InAppMessageTrackingHandler, which needs no dependencies, so create() hands
 * out one shared factory while get() builds a new handler each time.
 */
package com.renretix.notifications.appboy.message;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class InAppMessageTrackingHandler_Factory implements Factory<InAppMessageTrackingHandler> {
  @Override
  public InAppMessageTrackingHandler get() {
    return newInstance();
  }

  public static InAppMessageTrackingHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InAppMessageTrackingHandler newInstance() {
    return new InAppMessageTrackingHandler();
  }

  /**
   * Static holder: INSTANCE is built only when create() first touches this class, and class
   * initialisation runs once, so all callers share that single factory.
   */
  private static final class InstanceHolder {
    private static final InAppMessageTrackingHandler_Factory INSTANCE = new InAppMessageTrackingHandler_Factory();
  }
}
