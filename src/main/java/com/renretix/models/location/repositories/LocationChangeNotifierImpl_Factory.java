/*
 * Dagger factory that builds LocationChangeNotifierImpl through its no-argument constructor, with
 * a new object on every get call.
 */
package com.renretix.models.location.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationChangeNotifierImpl_Factory implements Factory<LocationChangeNotifierImpl> {
  @Override
  public LocationChangeNotifierImpl get() {
    return newInstance();
  }

  public static LocationChangeNotifierImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationChangeNotifierImpl newInstance() {
    return new LocationChangeNotifierImpl();
  }

  // The holder class loads only when create first touches it, so JVM class initialization makes
  // the one shared factory lazily.
  private static final class InstanceHolder {
    private static final LocationChangeNotifierImpl_Factory INSTANCE = new LocationChangeNotifierImpl_Factory();
  }
}
