/*
 * Supplies an Application to the Dagger graph by taking a Context from appContextProvider and
 * passing it to the module's providesApplication. Each get() repeats that call and this class
 * keeps no result, so any reuse of one Application depends on the module or on scoping outside
 * this factory.
 */
package com.renretix.food_cross_selling.di;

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

  @Override
  public Application get() {
    return providesApplication(module, appContextProvider.get());
  }

  public static ProvidersModule_ProvidesApplicationFactory create(ProvidersModule module,
      Provider<Context> appContextProvider) {
    return new ProvidersModule_ProvidesApplicationFactory(module, appContextProvider);
  }

  public static Application providesApplication(ProvidersModule instance, Context appContext) {
    // checkNotNullFromProvides throws rather than pass null on, so a module method that returns
    // null fails at injection time instead of at first use.
    return Preconditions.checkNotNullFromProvides(instance.providesApplication(appContext));
  }
}
