/*
 * Supplies a GetCurrentShop by passing the Application from applicationProvider into
 * ProvidersModule.providesGetCurrentShop. create builds the factory, and get() resolves the
 * Application and delegates to the static providesGetCurrentShop. That method checks the module's
 * result and throws a NullPointerException if it is null.
 */
package com.renretix.food_cart.di.hilt;

import android.app.Application;

import com.renretix.food_cart.businesslogic.usecases.foodoneclicktoadd.GetCurrentShop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ProvidersModule_ProvidesGetCurrentShopFactory implements Factory<GetCurrentShop> {
  private final ProvidersModule module;

  private final Provider<Application> applicationProvider;

  public ProvidersModule_ProvidesGetCurrentShopFactory(ProvidersModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is kept between calls: every get() asks applicationProvider and the module again.
   */
  @Override
  public GetCurrentShop get() {
    return providesGetCurrentShop(module, applicationProvider.get());
  }

  public static ProvidersModule_ProvidesGetCurrentShopFactory create(ProvidersModule module,
      Provider<Application> applicationProvider) {
    return new ProvidersModule_ProvidesGetCurrentShopFactory(module, applicationProvider);
  }

  public static GetCurrentShop providesGetCurrentShop(ProvidersModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetCurrentShop(application));
  }
}
