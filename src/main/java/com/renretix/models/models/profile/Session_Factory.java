/*
 * Injection factory for Session: create returns one lazily built shared factory, and get and
 * newInstance each construct a new Session, with no caching.
 */
package com.renretix.models.models.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class Session_Factory implements Factory<Session> {
  public static Session_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Session newInstance() {
    return new Session();
  }

  @Override
  public Session get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final Session_Factory INSTANCE = new Session_Factory();
  }
}
