/*
 * Assembles GetPCCrossSellingProductsImpl for Dagger from three data sources: the cross-selling
 * products repository, shop data and the food cart repository. The constructor and create both
 * store the providers unchanged; they are resolved only in get, which forwards the three results
 * to newInstance and from there to the use case constructor. Each get therefore returns a new use
 * case, and whether its repositories are shared with other objects depends on how their providers
 * are bound.
 */
package com.renretix.food_cross_selling.businesslogic.viewmodels.usecases;

import com.renretix.food_commons.services.repositories.CartFoodRepository;
import com.renretix.food_cross_selling.services.repositories.PCCrossSellingProductsRepository;
import com.renretix.models.shop.repository.ShopDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetPCCrossSellingProductsImpl_Factory implements Factory<GetPCCrossSellingProductsImpl> {
  private final Provider<PCCrossSellingProductsRepository> repositoryProvider;

  private final Provider<ShopDataRepository> shopDataRepositoryProvider;

  private final Provider<CartFoodRepository> foodCartRepositoryProvider;

  public GetPCCrossSellingProductsImpl_Factory(
      Provider<PCCrossSellingProductsRepository> repositoryProvider,
      Provider<ShopDataRepository> shopDataRepositoryProvider,
      Provider<CartFoodRepository> foodCartRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.shopDataRepositoryProvider = shopDataRepositoryProvider;
    this.foodCartRepositoryProvider = foodCartRepositoryProvider;
  }

  @Override
  public GetPCCrossSellingProductsImpl get() {
    // All three providers are consulted on each call, even when earlier calls have already
    // resolved them.
    return newInstance(repositoryProvider.get(), shopDataRepositoryProvider.get(), foodCartRepositoryProvider.get());
  }

  public static GetPCCrossSellingProductsImpl_Factory create(
      Provider<PCCrossSellingProductsRepository> repositoryProvider,
      Provider<ShopDataRepository> shopDataRepositoryProvider,
      Provider<CartFoodRepository> foodCartRepositoryProvider) {
    return new GetPCCrossSellingProductsImpl_Factory(repositoryProvider, shopDataRepositoryProvider, foodCartRepositoryProvider);
  }

  public static GetPCCrossSellingProductsImpl newInstance(
      PCCrossSellingProductsRepository repository, ShopDataRepository shopDataRepository,
      CartFoodRepository foodCartRepository) {
    return new GetPCCrossSellingProductsImpl(repository, shopDataRepository, foodCartRepository);
  }
}
