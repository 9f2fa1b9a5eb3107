/*
 * Supplies a ShopDataRepository by resolving the Application from applicationProvider and passing
 * it to the module's providesShopDataReposiotry. get() repeats that on every call and holds no
 * result, so reuse of one repository depends on the module or on outside scoping. A null return
 * throws through checkNotNullFromProvides.
 */
package com.renretix.food_cross_selling.di;

import android.app.Application;

import com.renretix.models.shop.repository.ShopDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ProvidersModule_ProvidesShopDataReposiotryFactory implements Factory<ShopDataRepository> {
  private final ProvidersModule module;

  private final Provider<Application> applicationProvider;

  public ProvidersModule_ProvidesShopDataReposiotryFactory(ProvidersModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ShopDataRepository get() {
    // The Application is resolved first, so a failure in its provider stops here before the module
    // is called.
    return providesShopDataReposiotry(module, applicationProvider.get());
  }

  public static ProvidersModule_ProvidesShopDataReposiotryFactory create(ProvidersModule module,
      Provider<Application> applicationProvider) {
    return new ProvidersModule_ProvidesShopDataReposiotryFactory(module, applicationProvider);
  }

  public static ShopDataRepository providesShopDataReposiotry(ProvidersModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesShopDataReposiotry(application));
  }
}
