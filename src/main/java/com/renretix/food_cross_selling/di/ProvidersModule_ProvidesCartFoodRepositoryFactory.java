/*
 * Supplies a CartFoodRepository by resolving the Application from applicationProvider and passing
 * it to the module's providesCartFoodRepository. get() does this on every call and stores nothing,
 * so sharing one repository depends on the module or on scoping outside this class. The static
 * create and providesCartFoodRepository methods let a component build the factory or run the
 * provision without holding an instance.
 */
package com.renretix.food_cross_selling.di;

import android.app.Application;

import com.renretix.food_commons.services.repositories.CartFoodRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ProvidersModule_ProvidesCartFoodRepositoryFactory implements Factory<CartFoodRepository> {
  private final ProvidersModule module;

  private final Provider<Application> applicationProvider;

  public ProvidersModule_ProvidesCartFoodRepositoryFactory(ProvidersModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CartFoodRepository get() {
    return providesCartFoodRepository(module, applicationProvider.get());
  }

  public static ProvidersModule_ProvidesCartFoodRepositoryFactory create(ProvidersModule module,
      Provider<Application> applicationProvider) {
    return new ProvidersModule_ProvidesCartFoodRepositoryFactory(module, applicationProvider);
  }

  public static CartFoodRepository providesCartFoodRepository(ProvidersModule instance,
      Application application) {
    // A null from the module raises an exception here instead of reaching the injected field.
    return Preconditions.checkNotNullFromProvides(instance.providesCartFoodRepository(application));
  }
}
