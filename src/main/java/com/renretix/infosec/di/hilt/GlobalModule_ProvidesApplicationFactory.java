/*
 * Supplies the Application to the dependency graph by asking GlobalModule for it, using a Context
 * taken from appContextProvider. get() reads the provider afresh on each call and delegates to the
 * static providesApplication. Instances come from create or the constructor, and direct callers
 * can use the static method without one.
 */
package com.renretix.infosec.di.hilt;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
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
    return providesApplication(module, appContextProvider.get());
  }

  public static GlobalModule_ProvidesApplicationFactory create(GlobalModule module,
      Provider<Context> appContextProvider) {
    return new GlobalModule_ProvidesApplicationFactory(module, appContextProvider);
  }

  public static Application providesApplication(GlobalModule instance, Context appContext) {
    // A null returned by the module throws here instead of reaching injected code.
    return Preconditions.checkNotNullFromProvides(instance.providesApplication(appContext));
  }
}
