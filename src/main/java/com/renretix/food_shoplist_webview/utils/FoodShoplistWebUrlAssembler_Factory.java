/*
 * Builds FoodShoplistWebUrlAssembler objects for dependency injection from two providers, one for
 * AppProperties and one for LocationDataRepository. The static create wraps the providers in a
 * factory. get pulls a value from each provider and passes both to newInstance, which calls the
 * assembler's constructor.
 */
package com.renretix.food_shoplist_webview.utils;

import com.renretix.commons.properties.AppProperties;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodShoplistWebUrlAssembler_Factory implements Factory<FoodShoplistWebUrlAssembler> {
  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  public FoodShoplistWebUrlAssembler_Factory(Provider<AppProperties> appPropertiesProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    this.appPropertiesProvider = appPropertiesProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
  }

  @Override
  public FoodShoplistWebUrlAssembler get() {
    // Both providers are queried on every call, so each get returns a new assembler. Whether the
    // two dependencies are shared between assemblers depends on their own bindings, not on this
    // factory.
    return newInstance(appPropertiesProvider.get(), locationDataRepositoryProvider.get());
  }

  public static FoodShoplistWebUrlAssembler_Factory create(
      Provider<AppProperties> appPropertiesProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    return new FoodShoplistWebUrlAssembler_Factory(appPropertiesProvider, locationDataRepositoryProvider);
  }

  public static FoodShoplistWebUrlAssembler newInstance(AppProperties appProperties,
      LocationDataRepository locationDataRepository) {
    return new FoodShoplistWebUrlAssembler(appProperties, locationDataRepository);
  }
}
