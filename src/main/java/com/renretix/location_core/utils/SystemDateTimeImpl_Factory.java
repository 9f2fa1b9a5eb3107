/*
 * Supplies SystemDateTimeImpl objects: create returns one shared factory built lazily on the first
 * call through the holder class, while get and newInstance construct a fresh SystemDateTimeImpl on
 * every call.
 */
package com.renretix.location_core.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemDateTimeImpl_Factory implements Factory<SystemDateTimeImpl> {
  @Override
  public SystemDateTimeImpl get() {
    return newInstance();
  }

  public static SystemDateTimeImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SystemDateTimeImpl newInstance() {
    return new SystemDateTimeImpl();
  }

  private static final class InstanceHolder {
    private static final SystemDateTimeImpl_Factory INSTANCE = new SystemDateTimeImpl_Factory();
  }
}
