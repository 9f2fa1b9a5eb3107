/*
 * Gives Dagger a new UserPropertiesImpl on each get() call; with no constructor arguments, every
 * create() returns the single factory held in InstanceHolder.
 */
package com.renretix.global.properties;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserPropertiesImpl_Factory implements Factory<UserPropertiesImpl> {
  @Override
  public UserPropertiesImpl get() {
    return newInstance();
  }

  public static UserPropertiesImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserPropertiesImpl newInstance() {
    // Builds a fresh object each time; the factory caches only itself, never the product.
    return new UserPropertiesImpl();
  }

  private static final class InstanceHolder {
    private static final UserPropertiesImpl_Factory INSTANCE = new UserPropertiesImpl_Factory();
  }
}
