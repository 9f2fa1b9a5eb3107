/*
 * Supplies Application to the graph by handing a Context from the graph to the module's
 * providesApplication method. get resolves the context, then delegates through the static
 * providesApplication, so both paths share the same call and null check.
 */
package com.renretix.location_core.di.hilt;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationCoreProvidesModule_ProvidesApplicationFactory implements Factory<Application> {
  private final LocationCoreProvidesModule module;

  private final Provider<Context> appContextProvider;

  public LocationCoreProvidesModule_ProvidesApplicationFactory(LocationCoreProvidesModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Application get() {
    return providesApplication(module, appContextProvider.get());
  }

  public static LocationCoreProvidesModule_ProvidesApplicationFactory create(
      LocationCoreProvidesModule module, Provider<Context> appContextProvider) {
    return new LocationCoreProvidesModule_ProvidesApplicationFactory(module, appContextProvider);
  }

  public static Application providesApplication(LocationCoreProvidesModule instance,
      Context appContext) {
    // The module decides how the Application is derived from the context, and this line only
    // guarantees the result is not null.
    return Preconditions.checkNotNullFromProvides(instance.providesApplication(appContext));
  }
}
