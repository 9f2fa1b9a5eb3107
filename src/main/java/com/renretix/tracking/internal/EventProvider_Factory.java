/*
 * Creates EventProvider objects for Dagger with no dependencies: create hands out one shared
 * factory instance, while get builds a new EventProvider on every call.
 */
package com.renretix.tracking.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class EventProvider_Factory implements Factory<EventProvider> {
  @Override
  public EventProvider get() {
    return newInstance();
  }

  public static EventProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventProvider newInstance() {
    return new EventProvider();
  }

  private static final class InstanceHolder {
    private static final EventProvider_Factory INSTANCE = new EventProvider_Factory();
  }
}
