/*
 * Exposes CheckInLocationModule's providesApplication binding, which turns an injected Context
 * into the Application that other bindings, such as the location provider state and services
 * factory, depend on. get() resolves the Context and routes it through the static
 * providesApplication(), which calls the module's INSTANCE.
 */
package com.renretix.location.di.hilt;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckInLocationModule_ProvidesApplicationFactory implements Factory<Application> {
  private final Provider<Context> appContextProvider;

  public CheckInLocationModule_ProvidesApplicationFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Application get() {
    return providesApplication(appContextProvider.get());
  }

  public static CheckInLocationModule_ProvidesApplicationFactory create(
      Provider<Context> appContextProvider) {
    return new CheckInLocationModule_ProvidesApplicationFactory(appContextProvider);
  }

  public static Application providesApplication(Context appContext) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null Application.
    return Preconditions.checkNotNullFromProvides(CheckInLocationModule.INSTANCE.providesApplication(appContext));
  }
}
