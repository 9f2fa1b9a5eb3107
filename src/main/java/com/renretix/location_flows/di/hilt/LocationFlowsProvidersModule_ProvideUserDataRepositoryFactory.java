/*
 * Supplies UserDataRepository by calling LocationFlowsProvidersModule, which needs no other input
 * here. get forwards to the static helper, which throws if the module returns null.
 */
package com.renretix.location_flows.di.hilt;

import com.renretix.models.session.interfaces.UserDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LocationFlowsProvidersModule_ProvideUserDataRepositoryFactory implements Factory<UserDataRepository> {
  private final LocationFlowsProvidersModule module;

  public LocationFlowsProvidersModule_ProvideUserDataRepositoryFactory(
      LocationFlowsProvidersModule module) {
    this.module = module;
  }

  @Override
  public UserDataRepository get() {
    return provideUserDataRepository(module);
  }

  public static LocationFlowsProvidersModule_ProvideUserDataRepositoryFactory create(
      LocationFlowsProvidersModule module) {
    return new LocationFlowsProvidersModule_ProvideUserDataRepositoryFactory(module);
  }

  public static UserDataRepository provideUserDataRepository(LocationFlowsProvidersModule instance) {
    // Each call asks the module again, since nothing is cached in this factory, and a null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDataRepository());
  }
}
