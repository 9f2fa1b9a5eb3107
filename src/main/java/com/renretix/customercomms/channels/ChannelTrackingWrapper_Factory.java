/*
 * Builds ChannelTrackingWrapper objects for injection: create keeps a ShopListDispatcher provider,
 * and each get call asks that provider for a dispatcher and passes it to newInstance, which
 * constructs a new wrapper.
 */
package com.renretix.customercomms.channels;

import com.renretix.gtmtracking.shoplist.ShopListDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
@DaggerGenerated
public final class ChannelTrackingWrapper_Factory implements Factory<ChannelTrackingWrapper> {
  private final Provider<ShopListDispatcher> shopListDispatcherProvider;

  public ChannelTrackingWrapper_Factory(Provider<ShopListDispatcher> shopListDispatcherProvider) {
    this.shopListDispatcherProvider = shopListDispatcherProvider;
  }

  @Override
  public ChannelTrackingWrapper get() {
    return newInstance(shopListDispatcherProvider.get());
  }

  public static ChannelTrackingWrapper_Factory create(
      Provider<ShopListDispatcher> shopListDispatcherProvider) {
    return new ChannelTrackingWrapper_Factory(shopListDispatcherProvider);
  }

  /**
   * Bypasses the provider, so a caller can build a wrapper from a dispatcher it already holds.
   */
  public static ChannelTrackingWrapper newInstance(ShopListDispatcher shopListDispatcher) {
    return new ChannelTrackingWrapper(shopListDispatcher);
  }
}
