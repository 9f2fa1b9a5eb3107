/*
 * Adapts ProvidesModule.providesApplication to Dagger's Factory. Each get() fetches a Context from
 * appContextProvider and asks the module to turn it into an Application, repeating the call every
 * time. A null result from the module is turned into a NullPointerException by the precondition
 * check.
 */
package com.renretix.di.hilt;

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

  // Equivalent to the constructor. Neither checks its arguments for null, so a null provider fails
  // later, when get() dereferences it.
  public static ProvidesModule_ProvidesApplicationFactory create(ProvidesModule module,
      Provider<Context> appContextProvider) {
    return new ProvidesModule_ProvidesApplicationFactory(module, appContextProvider);
  }

  public static Application providesApplication(ProvidesModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.providesApplication(appContext));
  }
}
