/*
 * Builds a PCCrossSellingProductsApiClientImpl by pulling a PCCrossSellingProductsService from
 * serviceProvider and passing it to the constructor. Each get() constructs a new client.
 * newInstance calls the constructor directly with no null check, so the client's own constructor
 * decides what a null service leads to.
 */
package com.renretix.food_cross_selling.services.apiclient;

import com.renretix.food_cross_selling.services.service.PCCrossSellingProductsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PCCrossSellingProductsApiClientImpl_Factory implements Factory<PCCrossSellingProductsApiClientImpl> {
  private final Provider<PCCrossSellingProductsService> serviceProvider;

  public PCCrossSellingProductsApiClientImpl_Factory(
      Provider<PCCrossSellingProductsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PCCrossSellingProductsApiClientImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static PCCrossSellingProductsApiClientImpl_Factory create(
      Provider<PCCrossSellingProductsService> serviceProvider) {
    // Holds the provider without calling it, so the service is only resolved when get() runs.
    return new PCCrossSellingProductsApiClientImpl_Factory(serviceProvider);
  }

  public static PCCrossSellingProductsApiClientImpl newInstance(
      PCCrossSellingProductsService service) {
    return new PCCrossSellingProductsApiClientImpl(service);
  }
}
