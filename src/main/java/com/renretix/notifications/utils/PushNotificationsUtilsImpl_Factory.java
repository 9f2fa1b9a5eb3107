/*
 * Supplies PushNotificationsUtilsImpl to Dagger through one shared factory object, while get
 * delegates to newInstance, so every call builds a new instance rather than reusing one.
 */
package com.renretix.notifications.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushNotificationsUtilsImpl_Factory implements Factory<PushNotificationsUtilsImpl> {
  @Override
  public PushNotificationsUtilsImpl get() {
    return newInstance();
  }

  public static PushNotificationsUtilsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushNotificationsUtilsImpl newInstance() {
    return new PushNotificationsUtilsImpl();
  }

  // The JVM initializes this holder once, on the first call to create.
  private static final class InstanceHolder {
    private static final PushNotificationsUtilsImpl_Factory INSTANCE = new PushNotificationsUtilsImpl_Factory();
  }
}
