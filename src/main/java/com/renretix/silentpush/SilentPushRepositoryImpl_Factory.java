/*
 * Supplies SilentPushRepositoryImpl instances to Dagger. create() returns one shared factory, held
 * in a holder class that loads lazily, while get() and newInstance() build a new repository on
 * each call.
 */
package com.renretix.silentpush;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SilentPushRepositoryImpl_Factory implements Factory<SilentPushRepositoryImpl> {
  @Override
  public SilentPushRepositoryImpl get() {
    return newInstance();
  }

  public static SilentPushRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SilentPushRepositoryImpl newInstance() {
    return new SilentPushRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final SilentPushRepositoryImpl_Factory INSTANCE = new SilentPushRepositoryImpl_Factory();
  }
}
