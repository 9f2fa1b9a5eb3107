/*
 * Wraps AppModule.provideContext as a Dagger Factory. Each get() goes through
 * proxyProvidesContext, which calls the module again and rejects a null result with a
 * NullPointerException, so any caching is left to whatever wraps this factory, as
 * DaggerAppComponent does with DoubleCheck.
 */
package com.renretix.peyadagger.daggermodules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvidesContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvidesContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return proxyProvidesContext(module);
  }

  public static AppModule_ProvidesContextFactory create(AppModule module) {
    return new AppModule_ProvidesContextFactory(module);
  }

  public static Context proxyProvidesContext(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
