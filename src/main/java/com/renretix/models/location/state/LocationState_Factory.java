/*
 * Dagger factory that builds a new LocationState through its no-argument constructor on each get.
 * create returns a single factory kept in a lazily loaded holder class.
 */
package com.renretix.models.location.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationState_Factory implements Factory<LocationState> {
  @Override
  public LocationState get() {
    return newInstance();
  }

  public static LocationState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationState newInstance() {
    return new LocationState();
  }

  private static final class InstanceHolder {
    private static final LocationState_Factory INSTANCE = new LocationState_Factory();
  }
}
