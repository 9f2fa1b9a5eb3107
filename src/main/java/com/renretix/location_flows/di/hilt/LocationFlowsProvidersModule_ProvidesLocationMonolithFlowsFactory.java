/*
 * Supplies LocationMonolithFlows from LocationFlowsProvidersModule. get and the static helper
 * share one path, so the null check runs whichever is called.
 */
package com.renretix.location_flows.di.hilt;

import com.renretix.location_core.commons.LocationMonolithFlows;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LocationFlowsProvidersModule_ProvidesLocationMonolithFlowsFactory implements Factory<LocationMonolithFlows> {
  private final LocationFlowsProvidersModule module;

  public LocationFlowsProvidersModule_ProvidesLocationMonolithFlowsFactory(
      LocationFlowsProvidersModule module) {
    this.module = module;
  }

  @Override
  public LocationMonolithFlows get() {
    return providesLocationMonolithFlows(module);
  }

  public static LocationFlowsProvidersModule_ProvidesLocationMonolithFlowsFactory create(
      LocationFlowsProvidersModule module) {
    return new LocationFlowsProvidersModule_ProvidesLocationMonolithFlowsFactory(module);
  }

  public static LocationMonolithFlows providesLocationMonolithFlows(
      LocationFlowsProvidersModule instance) {
    // Each get asks the module again, and a null result throws NullPointerException rather than
    // reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationMonolithFlows());
  }
}
