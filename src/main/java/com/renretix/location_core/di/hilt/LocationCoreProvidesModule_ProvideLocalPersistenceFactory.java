/*
 * Turns the module's provideLocalPersistence method into a Factory for LocalPersistence and
 * supplies the Context from the graph. Each get resolves the context, calls the module method
 * through the static helper and returns the result after a null check.
 */
package com.renretix.location_core.di.hilt;

import android.content.Context;

import com.renretix.models.location.datasources.LocalPersistence;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationCoreProvidesModule_ProvideLocalPersistenceFactory implements Factory<LocalPersistence> {
  private final LocationCoreProvidesModule module;

  /**
   * The provider is read only inside get, and this factory never caches the context.
   */
  private final Provider<Context> appContextProvider;

  public LocationCoreProvidesModule_ProvideLocalPersistenceFactory(LocationCoreProvidesModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LocalPersistence get() {
    return provideLocalPersistence(module, appContextProvider.get());
  }

  public static LocationCoreProvidesModule_ProvideLocalPersistenceFactory create(
      LocationCoreProvidesModule module, Provider<Context> appContextProvider) {
    return new LocationCoreProvidesModule_ProvideLocalPersistenceFactory(module, appContextProvider);
  }

  public static LocalPersistence provideLocalPersistence(LocationCoreProvidesModule instance,
      Context appContext) {
    // A null return from the module method becomes a NullPointerException here rather than
    // reaching injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalPersistence(appContext));
  }
}
