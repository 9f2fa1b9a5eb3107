/*
 * Supplies FavoritesContextWrapper instances to Dagger without dependencies: create returns one
 * shared factory, and get and newInstance build a new wrapper on each call.
 */
package com.renretix.favorites;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoritesContextWrapper_Factory implements Factory<FavoritesContextWrapper> {
  @Override
  public FavoritesContextWrapper get() {
    return newInstance();
  }

  public static FavoritesContextWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavoritesContextWrapper newInstance() {
    return new FavoritesContextWrapper();
  }

  // Lazy holder: the single factory is created when create first loads this class, once per JVM
  // class initialization.
  private static final class InstanceHolder {
    private static final FavoritesContextWrapper_Factory INSTANCE = new FavoritesContextWrapper_Factory();
  }
}
