/*
 * Adapts ProvidesModule.providesSharedPreferences to Dagger's Factory. get() pulls an application
 * Context from appContextProvider each time and passes it to the static helper, which calls the
 * module and throws NullPointerException if the module returns null. The factory caches nothing
 * between calls.
 */
package com.renretix.di.hilt;

import android.content.Context;
import android.content.SharedPreferences;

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
public final class ProvidesModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ProvidesModule module;

  private final Provider<Context> appContextProvider;

  public ProvidesModule_ProvidesSharedPreferencesFactory(ProvidesModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(module, appContextProvider.get());
  }

  public static ProvidesModule_ProvidesSharedPreferencesFactory create(ProvidesModule module,
      Provider<Context> appContextProvider) {
    return new ProvidesModule_ProvidesSharedPreferencesFactory(module, appContextProvider);
  }

  // Static, so a caller with a module and a context can obtain the preferences directly. The
  // context is passed to the module without any check.
  public static SharedPreferences providesSharedPreferences(ProvidesModule instance,
      Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferences(appContext));
  }
}
