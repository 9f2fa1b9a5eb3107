/*
 * Dagger factory that supplies OrderStateViewHolderCreator with a LayoutInflaterHelper taken from
 * its provider.
 */
package com.renretix.listadapters.orderstatus.detail.viewholders;

import com.renretix.baseui.utils.ui.LayoutInflaterHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderStateViewHolderCreator_Factory implements Factory<OrderStateViewHolderCreator> {
  private final Provider<LayoutInflaterHelper> layoutInflaterHelperProvider;

  public OrderStateViewHolderCreator_Factory(
      Provider<LayoutInflaterHelper> layoutInflaterHelperProvider) {
    this.layoutInflaterHelperProvider = layoutInflaterHelperProvider;
  }

  @Override
  public OrderStateViewHolderCreator get() {
    // Each get asks the provider again and returns a new creator.
    return newInstance(layoutInflaterHelperProvider.get());
  }

  public static OrderStateViewHolderCreator_Factory create(
      Provider<LayoutInflaterHelper> layoutInflaterHelperProvider) {
    return new OrderStateViewHolderCreator_Factory(layoutInflaterHelperProvider);
  }

  /**
   * Lets callers that already hold a LayoutInflaterHelper build the creator without a provider.
   */
  public static OrderStateViewHolderCreator newInstance(
      LayoutInflaterHelper layoutInflaterHelper) {
    return new OrderStateViewHolderCreator(layoutInflaterHelper);
  }
}
