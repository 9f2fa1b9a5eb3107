/*
 * Supplies AdvertisingIdRegisterer instances to Dagger through a stateless factory: create returns
 * one shared factory, and each get call builds a new registerer through the no-argument
 * constructor.
 */
package com.renretix.notifications.appboy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdvertisingIdRegisterer_Factory implements Factory<AdvertisingIdRegisterer> {
  public static AdvertisingIdRegisterer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdvertisingIdRegisterer newInstance() {
    return new AdvertisingIdRegisterer();
  }

  @Override
  public AdvertisingIdRegisterer get() {
    return newInstance();
  }

  // Holds the single factory, created when create first touches this class.
  private static final class InstanceHolder {
    private static final AdvertisingIdRegisterer_Factory INSTANCE = new AdvertisingIdRegisterer_Factory();
  }
}
