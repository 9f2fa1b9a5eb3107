/*
 * Dagger Factory for PreferencesRepositoryImpl, which needs no dependencies: create returns one
 * shared factory, held in a nested class so it is built on first use, while get() and newInstance
 * construct a new repository on each call.
 */
package com.renretix.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferencesRepositoryImpl_Factory implements Factory<PreferencesRepositoryImpl> {
  @Override
  public PreferencesRepositoryImpl get() {
    return newInstance();
  }

  public static PreferencesRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreferencesRepositoryImpl newInstance() {
    return new PreferencesRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final PreferencesRepositoryImpl_Factory INSTANCE = new PreferencesRepositoryImpl_Factory();
  }
}
