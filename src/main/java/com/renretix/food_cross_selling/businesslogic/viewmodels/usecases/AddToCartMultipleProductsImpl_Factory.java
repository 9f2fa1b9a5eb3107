/*
 * Builds AddToCartMultipleProductsImpl around a CartFoodRepository, fetching the repository from
 * its provider on every get so each call returns a new use case.
 */
package com.renretix.food_cross_selling.businesslogic.viewmodels.usecases;

import com.renretix.food_commons.services.repositories.CartFoodRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AddToCartMultipleProductsImpl_Factory implements Factory<AddToCartMultipleProductsImpl> {
  private final Provider<CartFoodRepository> repositoryProvider;

  public AddToCartMultipleProductsImpl_Factory(Provider<CartFoodRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddToCartMultipleProductsImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddToCartMultipleProductsImpl_Factory create(
      Provider<CartFoodRepository> repositoryProvider) {
    return new AddToCartMultipleProductsImpl_Factory(repositoryProvider);
  }

  /**
   * Direct path for callers that already hold a repository; it adds no checks, so a null
   * repository is passed straight to the constructor.
   */
  public static AddToCartMultipleProductsImpl newInstance(CartFoodRepository repository) {
    return new AddToCartMultipleProductsImpl(repository);
  }
}
