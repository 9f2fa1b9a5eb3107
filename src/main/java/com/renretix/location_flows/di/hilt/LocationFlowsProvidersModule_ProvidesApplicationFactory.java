/*
 * Supplies the Application object by handing the Context from its provider to the module's
 * providesApplication. The Context is fetched only when get runs, not when the factory is created,
 * so building the factory never touches the Context provider.
 */
package com.renretix.location_flows.di.hilt;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationFlowsProvidersModule_ProvidesApplicationFactory implements Factory<Application> {
  private final LocationFlowsProvidersModule module;

  private final Provider<Context> appContextProvider;

  public LocationFlowsProvidersModule_ProvidesApplicationFactory(
      LocationFlowsProvidersModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Application get() {
    return providesApplication(module, appContextProvider.get());
  }

  public static LocationFlowsProvidersModule_ProvidesApplicationFactory create(
      LocationFlowsProvidersModule module, Provider<Context> appContextProvider) {
    return new LocationFlowsProvidersModule_ProvidesApplicationFactory(module, appContextProvider);
  }

  public static Application providesApplication(LocationFlowsProvidersModule instance,
      Context appContext) {
    // A null result becomes an exception here, so consumers never receive a null Application from
    // this path.
    return Preconditions.checkNotNullFromProvides(instance.providesApplication(appContext));
  }
}
