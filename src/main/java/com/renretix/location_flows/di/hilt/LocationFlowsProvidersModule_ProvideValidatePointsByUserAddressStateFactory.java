/*
 * Supplies ValidatePointsByUserAddressState by delegating to LocationFlowsProvidersModule with no
 * inputs. create and the constructor only store the module, and the work happens in get. get
 * routes through the static helper, so both entry paths share the same null check.
 */
package com.renretix.location_flows.di.hilt;

import com.renretix.location_core.businesslogic.actions.ValidatePointsByUserAddressState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LocationFlowsProvidersModule_ProvideValidatePointsByUserAddressStateFactory implements Factory<ValidatePointsByUserAddressState> {
  private final LocationFlowsProvidersModule module;

  public LocationFlowsProvidersModule_ProvideValidatePointsByUserAddressStateFactory(
      LocationFlowsProvidersModule module) {
    this.module = module;
  }

  @Override
  public ValidatePointsByUserAddressState get() {
    return provideValidatePointsByUserAddressState(module);
  }

  public static LocationFlowsProvidersModule_ProvideValidatePointsByUserAddressStateFactory create(
      LocationFlowsProvidersModule module) {
    return new LocationFlowsProvidersModule_ProvideValidatePointsByUserAddressStateFactory(module);
  }

  public static ValidatePointsByUserAddressState provideValidatePointsByUserAddressState(
      LocationFlowsProvidersModule instance) {
    // A null from the module throws NullPointerException here instead of reaching an injected
    // field.
    return Preconditions.checkNotNullFromProvides(instance.provideValidatePointsByUserAddressState());
  }
}
