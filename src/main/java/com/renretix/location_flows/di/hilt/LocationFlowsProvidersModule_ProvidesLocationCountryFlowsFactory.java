/*
 * Supplies LocationCountryFlows from LocationFlowsProvidersModule. get and the static helper share
 * one path, so the null check runs whichever is called.
 */
package com.renretix.location_flows.di.hilt;

import com.renretix.location_core.commons.LocationCountryFlows;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LocationFlowsProvidersModule_ProvidesLocationCountryFlowsFactory implements Factory<LocationCountryFlows> {
  private final LocationFlowsProvidersModule module;

  public LocationFlowsProvidersModule_ProvidesLocationCountryFlowsFactory(
      LocationFlowsProvidersModule module) {
    this.module = module;
  }

  @Override
  public LocationCountryFlows get() {
    return providesLocationCountryFlows(module);
  }

  public static LocationFlowsProvidersModule_ProvidesLocationCountryFlowsFactory create(
      LocationFlowsProvidersModule module) {
    return new LocationFlowsProvidersModule_ProvidesLocationCountryFlowsFactory(module);
  }

  public static LocationCountryFlows providesLocationCountryFlows(
      LocationFlowsProvidersModule instance) {
    // Nothing is stored between calls, so whether the same object returns each time depends on the
    // module's own method.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationCountryFlows());
  }
}
