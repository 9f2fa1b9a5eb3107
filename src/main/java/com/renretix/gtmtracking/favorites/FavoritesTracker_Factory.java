/*
 * Dagger factory for FavoritesTracker, which takes no dependencies; get() builds a new tracker on
 * every call.
 */
package com.renretix.gtmtracking.favorites;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class FavoritesTracker_Factory implements Factory<FavoritesTracker> {
  @Override
  public FavoritesTracker get() {
    return newInstance();
  }

  public static FavoritesTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavoritesTracker newInstance() {
    return new FavoritesTracker();
  }

  /**
   * JVM class initialization creates the shared factory when create() first reads this holder.
   */
  private static final class InstanceHolder {
    private static final FavoritesTracker_Factory INSTANCE = new FavoritesTracker_Factory();
  }
}
