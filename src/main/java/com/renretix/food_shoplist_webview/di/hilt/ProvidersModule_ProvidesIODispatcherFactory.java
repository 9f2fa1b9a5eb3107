package com.renretix.food_shoplist_webview.di.hilt;

import com.renretix.commons.util.functions.DispatcherType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the IO dispatcher by delegating to the module's provider method on every get() call;
 * nothing is cached here, so scoping comes from the component.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ProvidersModule_ProvidesIODispatcherFactory implements Factory<DispatcherType> {
  private final ProvidersModule module;

  public ProvidersModule_ProvidesIODispatcherFactory(ProvidersModule module) {
    this.module = module;
  }

  @Override
  public DispatcherType get() {
    return providesIODispatcher(module);
  }

  public static ProvidersModule_ProvidesIODispatcherFactory create(ProvidersModule module) {
    return new ProvidersModule_ProvidesIODispatcherFactory(module);
  }

  public static DispatcherType providesIODispatcher(ProvidersModule instance) {
    // A null from the module method fails here instead of reaching an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesIODispatcher());
  }
}
