/*
 * Supplies a File derived from the application Context by passing the context from its provider to
 * the module's providesFile method. The cache factory in this package accepts a File provider, so
 * this factory can feed it when the providers are wired together.
 */
package com.renretix.servicecore.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

@DaggerGenerated
public final class ProvidesModule_ProvidesFileFactory implements Factory<File> {
  private final ProvidesModule module;

  private final Provider<Context> appContextProvider;

  public ProvidesModule_ProvidesFileFactory(ProvidesModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public File get() {
    return providesFile(module, appContextProvider.get());
  }

  public static ProvidesModule_ProvidesFileFactory create(ProvidesModule module,
      Provider<Context> appContextProvider) {
    return new ProvidesModule_ProvidesFileFactory(module, appContextProvider);
  }

  public static File providesFile(ProvidesModule instance, Context appContext) {
    // Rejects a null File from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFile(appContext));
  }
}
