/*
 * Supplies ConfigureEnvironmentIfIsNewInstallDependency objects to Dagger. get pulls a Context
 * from the stored provider and passes it to the constructor, so each call builds a new object.
 * create wraps a provider for graph wiring, while newInstance takes a Context that has already
 * been resolved.
 */
package com.renretix.access.initialization.dependencies;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfigureEnvironmentIfIsNewInstallDependency_Factory implements Factory<ConfigureEnvironmentIfIsNewInstallDependency> {
  private final Provider<Context> contextProvider;

  public ConfigureEnvironmentIfIsNewInstallDependency_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigureEnvironmentIfIsNewInstallDependency get() {
    return newInstance(contextProvider.get());
  }

  public static ConfigureEnvironmentIfIsNewInstallDependency_Factory create(
      Provider<Context> contextProvider) {
    return new ConfigureEnvironmentIfIsNewInstallDependency_Factory(contextProvider);
  }

  /**
   * This static path builds the object without a factory and does nothing but call the
   * constructor.
   */
  public static ConfigureEnvironmentIfIsNewInstallDependency newInstance(Context context) {
    return new ConfigureEnvironmentIfIsNewInstallDependency(context);
  }
}
