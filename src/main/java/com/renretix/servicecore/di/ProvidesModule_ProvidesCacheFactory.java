/*
 * Builds the OkHttp Cache from a File obtained from its provider, leaving the construction to the
 * module's providesCache method. Each get call resolves the file again and returns the module's
 * result.
 */
package com.renretix.servicecore.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

@DaggerGenerated
public final class ProvidesModule_ProvidesCacheFactory implements Factory<Cache> {
  private final ProvidesModule module;

  private final Provider<File> fileProvider;

  public ProvidesModule_ProvidesCacheFactory(ProvidesModule module,
      Provider<File> fileProvider) {
    this.module = module;
    this.fileProvider = fileProvider;
  }

  @Override
  public Cache get() {
    return providesCache(module, fileProvider.get());
  }

  public static ProvidesModule_ProvidesCacheFactory create(ProvidesModule module,
      Provider<File> fileProvider) {
    return new ProvidesModule_ProvidesCacheFactory(module, fileProvider);
  }

  public static Cache providesCache(ProvidesModule instance, File file) {
    // The non-null check throws NullPointerException when the module returns null, so consumers
    // never receive a null cache.
    return Preconditions.checkNotNullFromProvides(instance.providesCache(file));
  }
}
