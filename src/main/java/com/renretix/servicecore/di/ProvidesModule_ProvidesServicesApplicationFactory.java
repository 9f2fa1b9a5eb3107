/*
 * Obtains the Application object from the app Context by passing the context from its provider to
 * the module's providesServicesApplication method. The module decides how a Context becomes an
 * Application, and this factory only forwards the call on each get and checks that the result is
 * not null.
 */
package com.renretix.servicecore.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ProvidesModule_ProvidesServicesApplicationFactory implements Factory<Application> {
  private final ProvidesModule module;

  private final Provider<Context> appContextProvider;

  public ProvidesModule_ProvidesServicesApplicationFactory(ProvidesModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Application get() {
    return providesServicesApplication(module, appContextProvider.get());
  }

  public static ProvidesModule_ProvidesServicesApplicationFactory create(ProvidesModule module,
      Provider<Context> appContextProvider) {
    return new ProvidesModule_ProvidesServicesApplicationFactory(module, appContextProvider);
  }

  public static Application providesServicesApplication(ProvidesModule instance, Context appContext) {
    // NullPointerException is thrown here if the module gives back null instead of an Application.
    return Preconditions.checkNotNullFromProvides(instance.providesServicesApplication(appContext));
  }
}
