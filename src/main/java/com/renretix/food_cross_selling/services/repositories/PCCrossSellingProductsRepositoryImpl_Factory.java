/*
 * Builds a PCCrossSellingProductsRepositoryImpl from a PCCrossSellingProductsApiClient taken from
 * apiClientProvider. The provider is typed by the client interface, so the repository receives
 * whatever the graph binds to that interface; each get() constructs a fresh repository, and
 * newInstance applies no null check.
 */
package com.renretix.food_cross_selling.services.repositories;

import com.renretix.food_cross_selling.services.apiclient.PCCrossSellingProductsApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PCCrossSellingProductsRepositoryImpl_Factory implements Factory<PCCrossSellingProductsRepositoryImpl> {
  private final Provider<PCCrossSellingProductsApiClient> apiClientProvider;

  public PCCrossSellingProductsRepositoryImpl_Factory(
      Provider<PCCrossSellingProductsApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public PCCrossSellingProductsRepositoryImpl get() {
    // The client is resolved at this moment, not when the factory is created.
    return newInstance(apiClientProvider.get());
  }

  public static PCCrossSellingProductsRepositoryImpl_Factory create(
      Provider<PCCrossSellingProductsApiClient> apiClientProvider) {
    return new PCCrossSellingProductsRepositoryImpl_Factory(apiClientProvider);
  }

  public static PCCrossSellingProductsRepositoryImpl newInstance(
      PCCrossSellingProductsApiClient apiClient) {
    return new PCCrossSellingProductsRepositoryImpl(apiClient);
  }
}
