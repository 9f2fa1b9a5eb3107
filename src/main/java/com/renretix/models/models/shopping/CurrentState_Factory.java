/*
 * Injection factory for CurrentState: create returns one lazily built shared factory, and get and
 * newInstance each build a new CurrentState, with no caching.
 */
package com.renretix.models.models.shopping;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CurrentState_Factory implements Factory<CurrentState> {
  public static CurrentState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrentState newInstance() {
    return new CurrentState();
  }

  @Override
  public CurrentState get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final CurrentState_Factory INSTANCE = new CurrentState_Factory();
  }
}
