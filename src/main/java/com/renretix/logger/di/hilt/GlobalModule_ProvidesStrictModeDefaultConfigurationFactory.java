/*
 * Dagger factory that supplies StrictModeDefaultConfiguration from GlobalModule. get delegates to
 * the static providesStrictModeDefaultConfiguration, which calls the module method on every
 * request, so nothing is cached here, and which rejects a null result through Preconditions.
 */
package com.renretix.logger.di.hilt;

import com.renretix.logger.businesslogic.report.strictmode.StrictModeDefaultConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GlobalModule_ProvidesStrictModeDefaultConfigurationFactory implements Factory<StrictModeDefaultConfiguration> {
  private final GlobalModule module;

  public GlobalModule_ProvidesStrictModeDefaultConfigurationFactory(GlobalModule module) {
    this.module = module;
  }

  @Override
  public StrictModeDefaultConfiguration get() {
    return providesStrictModeDefaultConfiguration(module);
  }

  public static GlobalModule_ProvidesStrictModeDefaultConfigurationFactory create(
      GlobalModule module) {
    return new GlobalModule_ProvidesStrictModeDefaultConfigurationFactory(module);
  }

  // The static form lets a caller that already holds a module get the configuration without
  // building a factory; a null return throws here as well.
  public static StrictModeDefaultConfiguration providesStrictModeDefaultConfiguration(
      GlobalModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesStrictModeDefaultConfiguration());
  }
}
