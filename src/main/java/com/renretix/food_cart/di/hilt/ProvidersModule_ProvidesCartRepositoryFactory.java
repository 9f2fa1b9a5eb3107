/*
 * Supplies a CartRepository by passing the Application from applicationProvider into
 * ProvidersModule.providesCartRepository. The static create method builds the factory, and get()
 * resolves the Application and delegates to the static providesCartRepository. A null result from
 * the module becomes a NullPointerException instead of reaching callers.
 */
package com.renretix.food_cart.di.hilt;

import android.app.Application;

import com.renretix.models.cart.CartRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ProvidersModule_ProvidesCartRepositoryFactory implements Factory<CartRepository> {
  private final ProvidersModule module;

  private final Provider<Application> applicationProvider;

  public ProvidersModule_ProvidesCartRepositoryFactory(ProvidersModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call asks the provider again and runs the module method again; this factory keeps no
   * instance.
   */
  @Override
  public CartRepository get() {
    return providesCartRepository(module, applicationProvider.get());
  }

  public static ProvidersModule_ProvidesCartRepositoryFactory create(ProvidersModule module,
      Provider<Application> applicationProvider) {
    return new ProvidersModule_ProvidesCartRepositoryFactory(module, applicationProvider);
  }

  public static CartRepository providesCartRepository(ProvidersModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesCartRepository(application));
  }
}
