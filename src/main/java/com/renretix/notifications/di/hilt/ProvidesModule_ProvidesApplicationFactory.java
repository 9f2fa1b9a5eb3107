/*
 * Turns the application Context supplied by a provider into an Application by delegating to
 * ProvidesModule.providesApplication(), resolving the Context afresh each time get() is called.
 */
package com.renretix.notifications.di.hilt;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ProvidesModule_ProvidesApplicationFactory implements Factory<Application> {
  private final ProvidesModule module;

  private final Provider<Context> appContextProvider;

  public ProvidesModule_ProvidesApplicationFactory(ProvidesModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Application get() {
    return providesApplication(module, appContextProvider.get());
  }

  public static ProvidesModule_ProvidesApplicationFactory create(ProvidesModule module,
      Provider<Context> appContextProvider) {
    return new ProvidesModule_ProvidesApplicationFactory(module, appContextProvider);
  }

  public static Application providesApplication(ProvidesModule instance, Context appContext) {
    // Whatever conversion the module performs on appContext, a null result is rejected with a
    // NullPointerException rather than handed to dependents.
    return Preconditions.checkNotNullFromProvides(instance.providesApplication(appContext));
  }
}
