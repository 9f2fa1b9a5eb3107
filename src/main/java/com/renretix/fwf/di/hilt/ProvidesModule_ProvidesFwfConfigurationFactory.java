/*
 * Produces the FwfConfiguration binding by delegating to ProvidesModule.providesFwfConfiguration.
 * That method receives the app properties and two candidate configurations, one from a debug
 * provider and one from a regular provider. get() resolves all three providers before the module
 * method runs, so both candidates are obtained on every call even though only one FwfConfiguration
 * comes back. The returned value is checked for null before it is handed out.
 */
package com.renretix.fwf.di.hilt;

import com.renretix.commons.properties.AppProperties;
import com.renretix.commons.properties.FwfConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProvidesModule_ProvidesFwfConfigurationFactory implements Factory<FwfConfiguration> {
  // The module instance is kept because providesFwfConfiguration is an instance method; the static
  // helper below takes the module as an explicit argument for the same reason.
  private final ProvidesModule module;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<FwfConfiguration> fwfConfigurationDebugProvider;

  private final Provider<FwfConfiguration> fwfConfigurationProvider;

  public ProvidesModule_ProvidesFwfConfigurationFactory(ProvidesModule module,
      Provider<AppProperties> appPropertiesProvider,
      Provider<FwfConfiguration> fwfConfigurationDebugProvider,
      Provider<FwfConfiguration> fwfConfigurationProvider) {
    this.module = module;
    this.appPropertiesProvider = appPropertiesProvider;
    this.fwfConfigurationDebugProvider = fwfConfigurationDebugProvider;
    this.fwfConfigurationProvider = fwfConfigurationProvider;
  }

  @Override
  public FwfConfiguration get() {
    return providesFwfConfiguration(module, appPropertiesProvider.get(), fwfConfigurationDebugProvider.get(), fwfConfigurationProvider.get());
  }

  public static ProvidesModule_ProvidesFwfConfigurationFactory create(ProvidesModule module,
      Provider<AppProperties> appPropertiesProvider,
      Provider<FwfConfiguration> fwfConfigurationDebugProvider,
      Provider<FwfConfiguration> fwfConfigurationProvider) {
    return new ProvidesModule_ProvidesFwfConfigurationFactory(module, appPropertiesProvider, fwfConfigurationDebugProvider, fwfConfigurationProvider);
  }

  public static FwfConfiguration providesFwfConfiguration(ProvidesModule instance,
      AppProperties appProperties, FwfConfiguration fwfConfigurationDebug,
      FwfConfiguration fwfConfiguration) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing configuration fails here rather than later inside a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesFwfConfiguration(appProperties, fwfConfigurationDebug, fwfConfiguration));
  }
}
