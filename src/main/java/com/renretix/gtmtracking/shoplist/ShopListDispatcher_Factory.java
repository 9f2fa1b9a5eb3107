/*
 * Builds ShopListDispatcher objects for Dagger. get() takes a Context from the stored provider on
 * each call and passes it to newInstance, so every call yields a new dispatcher. create and
 * newInstance let generated components build the factory or the object directly.
 */
package com.renretix.gtmtracking.shoplist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShopListDispatcher_Factory implements Factory<ShopListDispatcher> {
  private final Provider<Context> contextProvider;

  public ShopListDispatcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ShopListDispatcher_Factory create(Provider<Context> contextProvider) {
    return new ShopListDispatcher_Factory(contextProvider);
  }

  public static ShopListDispatcher newInstance(Context context) {
    return new ShopListDispatcher(context);
  }

  @Override
  public ShopListDispatcher get() {
    return newInstance(contextProvider.get());
  }
}
