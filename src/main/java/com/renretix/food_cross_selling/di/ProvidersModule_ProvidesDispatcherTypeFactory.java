/*
 * Supplies a DispatcherType by calling the module's no-argument providesDispatcherType, with no
 * dependency to resolve first. Each get() calls the module again, and a null result is rejected
 * with an exception by checkNotNullFromProvides.
 */
package com.renretix.food_cross_selling.di;

import com.renretix.commons.util.functions.DispatcherType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ProvidersModule_ProvidesDispatcherTypeFactory implements Factory<DispatcherType> {
  private final ProvidersModule module;

  public ProvidersModule_ProvidesDispatcherTypeFactory(ProvidersModule module) {
    this.module = module;
  }

  @Override
  public DispatcherType get() {
    return providesDispatcherType(module);
  }

  public static ProvidersModule_ProvidesDispatcherTypeFactory create(ProvidersModule module) {
    return new ProvidersModule_ProvidesDispatcherTypeFactory(module);
  }

  public static DispatcherType providesDispatcherType(ProvidersModule instance) {
    // Static so that component code can run the provision directly without building a factory.
    return Preconditions.checkNotNullFromProvides(instance.providesDispatcherType());
  }
}
