package com.renretix.favorites.viewholders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Dagger factory for FavoritesViewHolderBinder, which needs no dependencies. create returns one
 * shared factory, while get and newInstance build a new binder on every call.
 */
@DaggerGenerated
public final class FavoritesViewHolderBinder_Factory implements Factory<FavoritesViewHolderBinder> {
  @Override
  public FavoritesViewHolderBinder get() {
    return newInstance();
  }

  public static FavoritesViewHolderBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavoritesViewHolderBinder newInstance() {
    return new FavoritesViewHolderBinder();
  }

  /**
   * The nested holder class defers building the shared factory until create is first called, using
   * the JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final FavoritesViewHolderBinder_Factory INSTANCE = new FavoritesViewHolderBinder_Factory();
  }
}
