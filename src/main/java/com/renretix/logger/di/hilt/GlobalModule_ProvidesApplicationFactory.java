/*
 * Dagger factory that supplies the Application binding from GlobalModule. Each get takes a Context
 * from appContextProvider and passes it to the module's providesApplication. The static
 * providesApplication helper wraps that call so that a null result fails at once through
 * Preconditions instead of entering the graph.
 */
package com.renretix.logger.di.hilt;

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
    "KotlinInternalInJava"
})
public final class GlobalModule_ProvidesApplicationFactory implements Factory<Application> {
  private final GlobalModule module;

  private final Provider<Context> appContextProvider;

  public GlobalModule_ProvidesApplicationFactory(GlobalModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Application get() {
    // The Context is fetched on every get, so whether the same one comes back each time depends on
    // the provider passed to the constructor.
    return providesApplication(module, appContextProvider.get());
  }

  public static GlobalModule_ProvidesApplicationFactory create(GlobalModule module,
      Provider<Context> appContextProvider) {
    return new GlobalModule_ProvidesApplicationFactory(module, appContextProvider);
  }

  public static Application providesApplication(GlobalModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.providesApplication(appContext));
  }
}
