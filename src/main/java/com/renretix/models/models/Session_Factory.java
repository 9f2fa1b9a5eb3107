/*
 * Dagger factory that returns a new Session from its no-argument constructor on each get, while
 * create hands out one shared factory held lazily in a nested class.
 */
package com.renretix.models.models;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Session_Factory implements Factory<Session> {
  @Override
  public Session get() {
    return newInstance();
  }

  public static Session_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Session newInstance() {
    return new Session();
  }

  private static final class InstanceHolder {
    private static final Session_Factory INSTANCE = new Session_Factory();
  }
}
