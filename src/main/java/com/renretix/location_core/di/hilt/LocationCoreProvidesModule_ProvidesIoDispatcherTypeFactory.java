/*
 * Provides a DispatcherType by calling the module's providesIoDispatcherType method, which takes
 * no arguments. Each get repeats the call on the same module instance and checks the result,
 * throwing NullPointerException on null, so the factory itself holds no dispatcher state.
 */
package com.renretix.location_core.di.hilt;

import com.renretix.commons.util.functions.DispatcherType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LocationCoreProvidesModule_ProvidesIoDispatcherTypeFactory implements Factory<DispatcherType> {
  private final LocationCoreProvidesModule module;

  public LocationCoreProvidesModule_ProvidesIoDispatcherTypeFactory(
      LocationCoreProvidesModule module) {
    this.module = module;
  }

  @Override
  public DispatcherType get() {
    return providesIoDispatcherType(module);
  }

  public static LocationCoreProvidesModule_ProvidesIoDispatcherTypeFactory create(
      LocationCoreProvidesModule module) {
    return new LocationCoreProvidesModule_ProvidesIoDispatcherTypeFactory(module);
  }

  /**
   * This method is static, so the graph can call it directly with a module instance without going
   * through the factory object.
   */
  public static DispatcherType providesIoDispatcherType(LocationCoreProvidesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesIoDispatcherType());
  }
}
