/*
 * Supplies a DispatcherType directly from ProvidersModule.providesDispatcherType, which takes no
 * other dependency, so the factory holds only the module. Each get() call goes to the module
 * again, and a null result raises a NullPointerException.
 */
package com.renretix.food_cart.di.hilt;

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
    return Preconditions.checkNotNullFromProvides(instance.providesDispatcherType());
  }
}
