/*
 * Bundles the three cross-selling use cases (fetching products, adding several products to the
 * cart and obtaining the cross-selling flag) into a PCCrossSellingUseCases object for Dagger. Each
 * use case comes from its own provider, and get resolves them in that fixed order before calling
 * newInstance, so every get builds a new bundle.
 */
package com.renretix.food_cross_selling.businesslogic.viewmodels.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PCCrossSellingUseCases_Factory implements Factory<PCCrossSellingUseCases> {
  /**
   * Typed as GetPCCrossSellingProducts rather than GetPCCrossSellingProductsImpl, so the object
   * supplied is whatever the provider's binding returns.
   */
  private final Provider<GetPCCrossSellingProducts> getCrossSellingProductsProvider;

  private final Provider<AddToCartMultipleProducts> addToCartMultipleProductsProvider;

  private final Provider<GetPCCrossSellingFlag> getFlagProvider;

  public PCCrossSellingUseCases_Factory(
      Provider<GetPCCrossSellingProducts> getCrossSellingProductsProvider,
      Provider<AddToCartMultipleProducts> addToCartMultipleProductsProvider,
      Provider<GetPCCrossSellingFlag> getFlagProvider) {
    this.getCrossSellingProductsProvider = getCrossSellingProductsProvider;
    this.addToCartMultipleProductsProvider = addToCartMultipleProductsProvider;
    this.getFlagProvider = getFlagProvider;
  }

  @Override
  public PCCrossSellingUseCases get() {
    return newInstance(getCrossSellingProductsProvider.get(), addToCartMultipleProductsProvider.get(), getFlagProvider.get());
  }

  public static PCCrossSellingUseCases_Factory create(
      Provider<GetPCCrossSellingProducts> getCrossSellingProductsProvider,
      Provider<AddToCartMultipleProducts> addToCartMultipleProductsProvider,
      Provider<GetPCCrossSellingFlag> getFlagProvider) {
    return new PCCrossSellingUseCases_Factory(getCrossSellingProductsProvider, addToCartMultipleProductsProvider, getFlagProvider);
  }

  public static PCCrossSellingUseCases newInstance(GetPCCrossSellingProducts getCrossSellingProducts,
      AddToCartMultipleProducts addToCartMultipleProducts, GetPCCrossSellingFlag getFlag) {
    // Arguments go to the constructor positionally, in the order products, add-to-cart, flag.
    return new PCCrossSellingUseCases(getCrossSellingProducts, addToCartMultipleProducts, getFlag);
  }
}
