/*
 * Wraps the module's no-argument provideLocationMonolithFlows method as a Factory with no other
 * dependencies. Every get calls the module method again, so that method decides whether callers
 * share one LocationMonolithFlows, not this factory.
 */
package com.renretix.location_core.di.hilt;

import com.renretix.location_core.commons.LocationMonolithFlows;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LocationCoreProvidesModule_ProvideLocationMonolithFlowsFactory implements Factory<LocationMonolithFlows> {
  private final LocationCoreProvidesModule module;

  public LocationCoreProvidesModule_ProvideLocationMonolithFlowsFactory(
      LocationCoreProvidesModule module) {
    this.module = module;
  }

  @Override
  public LocationMonolithFlows get() {
    return provideLocationMonolithFlows(module);
  }

  public static LocationCoreProvidesModule_ProvideLocationMonolithFlowsFactory create(
      LocationCoreProvidesModule module) {
    return new LocationCoreProvidesModule_ProvideLocationMonolithFlowsFactory(module);
  }

  public static LocationMonolithFlows provideLocationMonolithFlows(
      LocationCoreProvidesModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationMonolithFlows());
  }
}
