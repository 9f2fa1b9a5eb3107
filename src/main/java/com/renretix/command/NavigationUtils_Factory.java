/*
 * Dagger factory whose get() returns a new NavigationUtils on every call, while create() returns
 * one shared factory instance that is created lazily in a nested holder class.
 */
package com.renretix.command;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationUtils_Factory implements Factory<NavigationUtils> {
  @Override
  public NavigationUtils get() {
    return newInstance();
  }

  public static NavigationUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationUtils newInstance() {
    return new NavigationUtils();
  }

  private static final class InstanceHolder {
    private static final NavigationUtils_Factory INSTANCE = new NavigationUtils_Factory();
  }
}
