/*
 * Gives Dagger a new TrackingPropertiesImpl on each get(); because the type takes no dependencies,
 * create() returns one lazily built, shared factory object.
 */
package com.renretix.global;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackingPropertiesImpl_Factory implements Factory<TrackingPropertiesImpl> {
  @Override
  public TrackingPropertiesImpl get() {
    return newInstance();
  }

  public static TrackingPropertiesImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static entry point that bypasses the factory object and calls the no-argument constructor
  // directly.
  public static TrackingPropertiesImpl newInstance() {
    return new TrackingPropertiesImpl();
  }

  private static final class InstanceHolder {
    private static final TrackingPropertiesImpl_Factory INSTANCE = new TrackingPropertiesImpl_Factory();
  }
}
