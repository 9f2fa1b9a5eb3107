/*
 * Supplies an Application for Dagger by giving ProvidesModule the Context from a Provider. The
 * module's providesRoutingApplication turns that Context into an Application. A null result is
 * rejected before it is returned.
 */
package com.renretix.routing.di.hilt;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ProvidesModule_ProvidesRoutingApplicationFactory implements Factory<Application> {
  private final ProvidesModule module;

  // Read inside get() and not in the constructor, so the Context is resolved each time an
  // Application is requested.
  private final Provider<Context> appContextProvider;

  public ProvidesModule_ProvidesRoutingApplicationFactory(ProvidesModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Application get() {
    return providesRoutingApplication(module, appContextProvider.get());
  }

  public static ProvidesModule_ProvidesRoutingApplicationFactory create(ProvidesModule module,
      Provider<Context> appContextProvider) {
    return new ProvidesModule_ProvidesRoutingApplicationFactory(module, appContextProvider);
  }

  public static Application providesRoutingApplication(ProvidesModule instance, Context appContext) {
    // Passes the Context unchanged to the module. If the module returns null,
    // checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRoutingApplication(appContext));
  }
}
