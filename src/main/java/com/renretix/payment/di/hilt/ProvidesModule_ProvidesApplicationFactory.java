/*
 * Dagger factory for the Application binding. Each get call fetches a Context from
 * appContextProvider and passes it to ProvidesModule.providesApplication, caching nothing itself.
 * The static providesApplication applies Preconditions.checkNotNullFromProvides, which throws a
 * NullPointerException if the module returns null.
 */
package com.renretix.payment.di.hilt;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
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
    // The Context is fetched anew on every call before the module method runs.
    return providesApplication(module, appContextProvider.get());
  }

  public static ProvidesModule_ProvidesApplicationFactory create(ProvidesModule module,
      Provider<Context> appContextProvider) {
    return new ProvidesModule_ProvidesApplicationFactory(module, appContextProvider);
  }

  public static Application providesApplication(ProvidesModule instance, Context appContext) {
    // Lets callers that already hold a Context reuse the same null check without a provider.
    return Preconditions.checkNotNullFromProvides(instance.providesApplication(appContext));
  }
}
