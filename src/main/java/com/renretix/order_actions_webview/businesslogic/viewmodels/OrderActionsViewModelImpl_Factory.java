/*
 * Builds OrderActionsViewModelImpl objects for Dagger from a provider of OrderActionsRepository.
 * create() wraps the provider in a factory, get() resolves a repository and passes it to
 * newInstance(), and newInstance() is the one place that calls the constructor, so it can also be
 * called directly when a repository is already at hand.
 */
package com.renretix.order_actions_webview.businesslogic.viewmodels;

import com.renretix.order_actions_webview.services.repositories.OrderActionsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderActionsViewModelImpl_Factory implements Factory<OrderActionsViewModelImpl> {
  private final Provider<OrderActionsRepository> orderActionsRepositoryProvider;

  public OrderActionsViewModelImpl_Factory(
      Provider<OrderActionsRepository> orderActionsRepositoryProvider) {
    this.orderActionsRepositoryProvider = orderActionsRepositoryProvider;
  }

  @Override
  public OrderActionsViewModelImpl get() {
    // The repository is fetched again on every call, so each view model gets whatever the provider
    // returns at that moment, and a new view model is built every time.
    return newInstance(orderActionsRepositoryProvider.get());
  }

  public static OrderActionsViewModelImpl_Factory create(
      Provider<OrderActionsRepository> orderActionsRepositoryProvider) {
    return new OrderActionsViewModelImpl_Factory(orderActionsRepositoryProvider);
  }

  public static OrderActionsViewModelImpl newInstance(
      OrderActionsRepository orderActionsRepository) {
    return new OrderActionsViewModelImpl(orderActionsRepository);
  }
}
