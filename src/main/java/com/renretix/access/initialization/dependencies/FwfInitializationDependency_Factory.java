/*
 * Creates FwfInitializationDependency objects. Each get resolves a FlagsInitialization from its
 * provider and hands it to the constructor. create wraps the provider, and newInstance builds an
 * object from a FlagsInitialization already in hand.
 */
package com.renretix.access.initialization.dependencies;

import com.renretix.services.core.FlagsInitialization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FwfInitializationDependency_Factory implements Factory<FwfInitializationDependency> {
  private final Provider<FlagsInitialization> flagsInitializationProvider;

  public FwfInitializationDependency_Factory(
      Provider<FlagsInitialization> flagsInitializationProvider) {
    this.flagsInitializationProvider = flagsInitializationProvider;
  }

  @Override
  public FwfInitializationDependency get() {
    // Nothing is cached here, so two get calls build two separate objects.
    return newInstance(flagsInitializationProvider.get());
  }

  public static FwfInitializationDependency_Factory create(
      Provider<FlagsInitialization> flagsInitializationProvider) {
    return new FwfInitializationDependency_Factory(flagsInitializationProvider);
  }

  public static FwfInitializationDependency newInstance(
      FlagsInitialization flagsInitialization) {
    return new FwfInitializationDependency(flagsInitialization);
  }
}
