/*
 * Supplies the DispatcherType that LocationFlowsProvidersModule returns from
 * providesIoDispatcherType; it takes no input besides the module.
 */
package com.renretix.location_flows.di.hilt;

import com.renretix.commons.util.functions.DispatcherType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LocationFlowsProvidersModule_ProvidesIoDispatcherTypeFactory implements Factory<DispatcherType> {
  private final LocationFlowsProvidersModule module;

  public LocationFlowsProvidersModule_ProvidesIoDispatcherTypeFactory(
      LocationFlowsProvidersModule module) {
    this.module = module;
  }

  @Override
  public DispatcherType get() {
    return providesIoDispatcherType(module);
  }

  public static LocationFlowsProvidersModule_ProvidesIoDispatcherTypeFactory create(
      LocationFlowsProvidersModule module) {
    return new LocationFlowsProvidersModule_ProvidesIoDispatcherTypeFactory(module);
  }

  public static DispatcherType providesIoDispatcherType(LocationFlowsProvidersModule instance) {
    // The module is asked again on every get, and a null result throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesIoDispatcherType());
  }
}
