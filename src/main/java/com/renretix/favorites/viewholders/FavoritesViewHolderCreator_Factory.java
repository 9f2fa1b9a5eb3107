package com.renretix.favorites.viewholders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Dagger factory for FavoritesViewHolderCreator, which takes no injected arguments. create hands
 * out a single shared factory, and get and newInstance each construct a new creator.
 */
@DaggerGenerated
public final class FavoritesViewHolderCreator_Factory implements Factory<FavoritesViewHolderCreator> {
  @Override
  public FavoritesViewHolderCreator get() {
    return newInstance();
  }

  public static FavoritesViewHolderCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavoritesViewHolderCreator newInstance() {
    return new FavoritesViewHolderCreator();
  }

  /**
   * Holding the instance in a nested class delays building it until create first touches
   * InstanceHolder.
   */
  private static final class InstanceHolder {
    private static final FavoritesViewHolderCreator_Factory INSTANCE = new FavoritesViewHolderCreator_Factory();
  }
}
