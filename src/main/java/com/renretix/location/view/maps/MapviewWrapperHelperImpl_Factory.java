/*
 * Supplies MapviewWrapperHelperImpl, which needs no dependencies. create hands out one shared
 * factory instance, while get() still builds a new helper on each call.
 */
package com.renretix.location.view.maps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapviewWrapperHelperImpl_Factory implements Factory<MapviewWrapperHelperImpl> {
  @Override
  public MapviewWrapperHelperImpl get() {
    return newInstance();
  }

  public static MapviewWrapperHelperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapviewWrapperHelperImpl newInstance() {
    return new MapviewWrapperHelperImpl();
  }

  // The nested holder class delays creating the shared factory until create is first called, and
  // JVM class initialisation creates it only once, even across threads.
  private static final class InstanceHolder {
    private static final MapviewWrapperHelperImpl_Factory INSTANCE = new MapviewWrapperHelperImpl_Factory();
  }
}
