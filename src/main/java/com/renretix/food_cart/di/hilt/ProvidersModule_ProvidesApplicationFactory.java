/*
 * Supplies the Application for dependency injection by asking ProvidersModule to produce it from a
 * Context obtained through appContextProvider. get() fetches that Context on each call and
 * delegates to the static providesApplication. That method throws a NullPointerException when the
 * module returns null.
 */
package com.renretix.food_cart.di.hilt;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ProvidersModule_ProvidesApplicationFactory implements Factory<Application> {
  private final ProvidersModule module;

  private final Provider<Context> appContextProvider;

  public ProvidersModule_ProvidesApplicationFactory(ProvidersModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  /**
   * Nothing is cached here: each call resolves the Context and runs the module method again.
   */
  @Override
  public Application get() {
    return providesApplication(module, appContextProvider.get());
  }

  public static ProvidersModule_ProvidesApplicationFactory create(ProvidersModule module,
      Provider<Context> appContextProvider) {
    return new ProvidersModule_ProvidesApplicationFactory(module, appContextProvider);
  }

  public static Application providesApplication(ProvidersModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.providesApplication(appContext));
  }
}
