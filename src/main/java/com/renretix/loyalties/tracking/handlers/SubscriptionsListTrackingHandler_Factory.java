/*
 * Supplies a new SubscriptionsListTrackingHandler on every get, using its no-argument constructor
 * with no fields to inject.
 */
package com.renretix.loyalties.tracking.handlers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SubscriptionsListTrackingHandler_Factory implements Factory<SubscriptionsListTrackingHandler> {
  @Override
  public SubscriptionsListTrackingHandler get() {
    return newInstance();
  }

  public static SubscriptionsListTrackingHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionsListTrackingHandler newInstance() {
    return new SubscriptionsListTrackingHandler();
  }

  /**
   * The holder class is loaded on first access, so create always returns this one factory, built
   * lazily once.
   */
  private static final class InstanceHolder {
    private static final SubscriptionsListTrackingHandler_Factory INSTANCE = new SubscriptionsListTrackingHandler_Factory();
  }
}
