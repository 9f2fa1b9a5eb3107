/*
 * Produces DisplayMetrics on demand for a Dagger graph. get() pulls a Context from the supplied
 * provider at call time, not at construction, and passes it to UiModule.provideDisplayMetrics
 * through the static proxy.
 */
package com.renretix.peyadagger.daggermodules;

import android.content.Context;
import android.util.DisplayMetrics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UiModule_ProvideDisplayMetricsFactory implements Factory<DisplayMetrics> {
  private final UiModule module;

  private final Provider<Context> contextProvider;

  public UiModule_ProvideDisplayMetricsFactory(UiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DisplayMetrics get() {
    return proxyProvideDisplayMetrics(module, contextProvider.get());
  }

  public static UiModule_ProvideDisplayMetricsFactory create(UiModule module, Provider<Context> contextProvider) {
    return new UiModule_ProvideDisplayMetricsFactory(module, contextProvider);
  }

  public static DisplayMetrics proxyProvideDisplayMetrics(UiModule instance, Context context) {
    // A null DisplayMetrics from the module becomes a NullPointerException here instead of
    // reaching the code that asked for it.
    return Preconditions.checkNotNull(instance.provideDisplayMetrics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
