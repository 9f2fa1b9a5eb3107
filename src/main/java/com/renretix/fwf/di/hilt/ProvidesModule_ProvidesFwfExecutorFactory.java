/*
 * Produces the FwfExecutor binding through ProvidesModule.providesFwfExecutor, passing it the app
 * properties plus a debug executor and a regular executor. Every get() queries all three providers
 * first, in the order app properties, debug, then regular. Both executors are therefore obtained
 * on each call, even though only the module's return value leaves this factory.
 */
package com.renretix.fwf.di.hilt;

import com.renretix.commons.properties.AppProperties;
import com.renretix.fwf.businesslogic.executor.FwfExecutor;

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
public final class ProvidesModule_ProvidesFwfExecutorFactory implements Factory<FwfExecutor> {
  // Calls go through this stored module because providesFwfExecutor is an instance method of
  // ProvidesModule.
  private final ProvidesModule module;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<FwfExecutor> fwfExecutorDebugProvider;

  private final Provider<FwfExecutor> fwfExecutorProvider;

  public ProvidesModule_ProvidesFwfExecutorFactory(ProvidesModule module,
      Provider<AppProperties> appPropertiesProvider,
      Provider<FwfExecutor> fwfExecutorDebugProvider, Provider<FwfExecutor> fwfExecutorProvider) {
    this.module = module;
    this.appPropertiesProvider = appPropertiesProvider;
    this.fwfExecutorDebugProvider = fwfExecutorDebugProvider;
    this.fwfExecutorProvider = fwfExecutorProvider;
  }

  @Override
  public FwfExecutor get() {
    return providesFwfExecutor(module, appPropertiesProvider.get(), fwfExecutorDebugProvider.get(), fwfExecutorProvider.get());
  }

  public static ProvidesModule_ProvidesFwfExecutorFactory create(ProvidesModule module,
      Provider<AppProperties> appPropertiesProvider,
      Provider<FwfExecutor> fwfExecutorDebugProvider,
      Provider<FwfExecutor> fwfExecutorProvider) {
    return new ProvidesModule_ProvidesFwfExecutorFactory(module, appPropertiesProvider, fwfExecutorDebugProvider, fwfExecutorProvider);
  }

  public static FwfExecutor providesFwfExecutor(ProvidesModule instance,
      AppProperties appProperties, FwfExecutor fwfExecutorDebug, FwfExecutor fwfExecutor) {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException, so this path never hands a null FwfExecutor to its consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesFwfExecutor(appProperties, fwfExecutorDebug, fwfExecutor));
  }
}
