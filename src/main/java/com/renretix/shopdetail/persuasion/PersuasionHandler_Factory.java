/*
 * Builds PersuasionHandler objects for a Dagger graph. The factory holds a provider of the context
 * wrapper. On each get call it pulls a wrapper from that provider and passes it to the handler's
 * constructor through newInstance.
 */
package com.renretix.shopdetail.persuasion;

import com.renretix.shopdetail.ShopDetailContextWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PersuasionHandler_Factory implements Factory<PersuasionHandler> {
  private final Provider<ShopDetailContextWrapper> shopDetailContextWrapperProvider;

  public PersuasionHandler_Factory(
      Provider<ShopDetailContextWrapper> shopDetailContextWrapperProvider) {
    this.shopDetailContextWrapperProvider = shopDetailContextWrapperProvider;
  }

  @Override
  public PersuasionHandler get() {
    // A new handler is built on every call; whether the wrapper is shared between handlers depends
    // only on how its provider is scoped.
    return newInstance(shopDetailContextWrapperProvider.get());
  }

  public static PersuasionHandler_Factory create(
      Provider<ShopDetailContextWrapper> shopDetailContextWrapperProvider) {
    return new PersuasionHandler_Factory(shopDetailContextWrapperProvider);
  }

  public static PersuasionHandler newInstance(
      ShopDetailContextWrapper shopDetailContextWrapper) {
    return new PersuasionHandler(shopDetailContextWrapper);
  }
}
