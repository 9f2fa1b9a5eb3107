/*
 * Supplies a new SubscriptionTrackingHandler on every get, using its no-argument constructor and
 * injecting nothing.
 */
package com.renretix.loyalties.tracking.handlers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SubscriptionTrackingHandler_Factory implements Factory<SubscriptionTrackingHandler> {
  @Override
  public SubscriptionTrackingHandler get() {
    return newInstance();
  }

  public static SubscriptionTrackingHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionTrackingHandler newInstance() {
    return new SubscriptionTrackingHandler();
  }

  /**
   * The JVM loads this holder on first use, so the single stateless factory is created lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final SubscriptionTrackingHandler_Factory INSTANCE = new SubscriptionTrackingHandler_Factory();
  }
}
