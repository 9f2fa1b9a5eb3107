package com.renretix.food_shoplist_webview.di.hilt;

import com.renretix.commons.util.functions.DispatcherType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the main dispatcher from the module; each get() calls the module again, and any caching
 * is left to the component.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ProvidersModule_ProvidesMainDispatcherFactory implements Factory<DispatcherType> {
  private final ProvidersModule module;

  public ProvidersModule_ProvidesMainDispatcherFactory(ProvidersModule module) {
    this.module = module;
  }

  @Override
  public DispatcherType get() {
    return providesMainDispatcher(module);
  }

  public static ProvidersModule_ProvidesMainDispatcherFactory create(ProvidersModule module) {
    return new ProvidersModule_ProvidesMainDispatcherFactory(module);
  }

  public static DispatcherType providesMainDispatcher(ProvidersModule instance) {
    // A null from the module method fails here with a precondition error rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesMainDispatcher());
  }
}
