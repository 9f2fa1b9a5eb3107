/*
 * Dagger factory for FavoritesDispatcher: get() pulls a Context from the provider on every call
 * and passes it to the constructor, so each call yields a new dispatcher.
 */
package com.renretix.gtmtracking.favorites;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FavoritesDispatcher_Factory implements Factory<FavoritesDispatcher> {
  private final Provider<Context> contextProvider;

  public FavoritesDispatcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoritesDispatcher get() {
    return newInstance(contextProvider.get());
  }

  public static FavoritesDispatcher_Factory create(Provider<Context> contextProvider) {
    return new FavoritesDispatcher_Factory(contextProvider);
  }

  /**
   * Static builder usable without a factory instance; get() delegates here.
   */
  public static FavoritesDispatcher newInstance(Context context) {
    return new FavoritesDispatcher(context);
  }
}
