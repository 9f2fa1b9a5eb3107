/*
 * Dagger factory that builds TimeLineStateAdapter from a provider of OrderStateViewHolderCreator.
 */
package com.renretix.listadapters.orderstatus.detail;

import com.renretix.listadapters.orderstatus.detail.viewholders.OrderStateViewHolderCreator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TimeLineStateAdapter_Factory implements Factory<TimeLineStateAdapter> {
  private final Provider<OrderStateViewHolderCreator> orderStateViewHolderCreatorProvider;

  public TimeLineStateAdapter_Factory(
      Provider<OrderStateViewHolderCreator> orderStateViewHolderCreatorProvider) {
    this.orderStateViewHolderCreatorProvider = orderStateViewHolderCreatorProvider;
  }

  @Override
  public TimeLineStateAdapter get() {
    // Calls the provider on every get and constructs a new adapter each time, so the factory
    // itself keeps no instance.
    return newInstance(orderStateViewHolderCreatorProvider.get());
  }

  public static TimeLineStateAdapter_Factory create(
      Provider<OrderStateViewHolderCreator> orderStateViewHolderCreatorProvider) {
    return new TimeLineStateAdapter_Factory(orderStateViewHolderCreatorProvider);
  }

  /**
   * Direct construction path for callers that already hold a creator rather than a provider.
   */
  public static TimeLineStateAdapter newInstance(
      OrderStateViewHolderCreator orderStateViewHolderCreator) {
    return new TimeLineStateAdapter(orderStateViewHolderCreator);
  }
}
