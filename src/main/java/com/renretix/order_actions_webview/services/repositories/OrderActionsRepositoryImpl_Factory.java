/*
 * Creates OrderActionsRepositoryImpl objects for Dagger, each built around a RetrofitGenerator
 * taken from the injected provider. The factory keeps only the provider, so no generator is
 * requested until get() is called, and newInstance() is the single path to the repository
 * constructor.
 */
package com.renretix.order_actions_webview.services.repositories;

import com.renretix.servicecore.internal.utils.RetrofitGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderActionsRepositoryImpl_Factory implements Factory<OrderActionsRepositoryImpl> {
  private final Provider<RetrofitGenerator> retrofitGeneratorProvider;

  public OrderActionsRepositoryImpl_Factory(
      Provider<RetrofitGenerator> retrofitGeneratorProvider) {
    this.retrofitGeneratorProvider = retrofitGeneratorProvider;
  }

  @Override
  public OrderActionsRepositoryImpl get() {
    // A generator is requested on every call and a new repository is built each time; any reuse is
    // left to the provider.
    return newInstance(retrofitGeneratorProvider.get());
  }

  public static OrderActionsRepositoryImpl_Factory create(
      Provider<RetrofitGenerator> retrofitGeneratorProvider) {
    return new OrderActionsRepositoryImpl_Factory(retrofitGeneratorProvider);
  }

  public static OrderActionsRepositoryImpl newInstance(RetrofitGenerator retrofitGenerator) {
    return new OrderActionsRepositoryImpl(retrofitGenerator);
  }
}
