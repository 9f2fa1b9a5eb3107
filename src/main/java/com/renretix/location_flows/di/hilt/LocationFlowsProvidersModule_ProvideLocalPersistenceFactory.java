/*
 * Supplies LocalPersistence to the dependency graph by asking LocationFlowsProvidersModule to
 * build one from the application Context. get resolves the Context provider at call time and
 * passes the result to the static helper. That helper calls the module and rejects a null result
 * through checkNotNullFromProvides.
 */
package com.renretix.location_flows.di.hilt;

import android.content.Context;

import com.renretix.models.location.datasources.LocalPersistence;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationFlowsProvidersModule_ProvideLocalPersistenceFactory implements Factory<LocalPersistence> {
  private final LocationFlowsProvidersModule module;

  private final Provider<Context> appContextProvider;

  public LocationFlowsProvidersModule_ProvideLocalPersistenceFactory(
      LocationFlowsProvidersModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LocalPersistence get() {
    // A fresh Context lookup and module call happen on every get; this factory caches nothing, so
    // any reuse must come from the scope around it.
    return provideLocalPersistence(module, appContextProvider.get());
  }

  public static LocationFlowsProvidersModule_ProvideLocalPersistenceFactory create(
      LocationFlowsProvidersModule module, Provider<Context> appContextProvider) {
    return new LocationFlowsProvidersModule_ProvideLocalPersistenceFactory(module, appContextProvider);
  }

  public static LocalPersistence provideLocalPersistence(LocationFlowsProvidersModule instance,
      Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalPersistence(appContext));
  }
}
