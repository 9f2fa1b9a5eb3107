/*
 * Builds UncaughtExceptionManager for Dagger from a Context, LoggerFlows and ApplicationFlows.
 * create() only stores the three providers, and each get() resolves all three and passes them to
 * newInstance, which invokes the constructor, so a new manager results per call unless the owning
 * component caches it.
 */
package com.renretix.logger.businesslogic.components.exception;

import android.content.Context;

import com.renretix.commons.flows.main.ApplicationFlows;
import com.renretix.logger.commons.flows.LoggerFlows;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UncaughtExceptionManager_Factory implements Factory<UncaughtExceptionManager> {
  /**
   * Supplies the Android Context; which context it is, application or otherwise, is decided by the
   * binding behind this provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LoggerFlows> loggerFlowsProvider;

  private final Provider<ApplicationFlows> applicationFlowsProvider;

  public UncaughtExceptionManager_Factory(Provider<Context> contextProvider,
      Provider<LoggerFlows> loggerFlowsProvider,
      Provider<ApplicationFlows> applicationFlowsProvider) {
    this.contextProvider = contextProvider;
    this.loggerFlowsProvider = loggerFlowsProvider;
    this.applicationFlowsProvider = applicationFlowsProvider;
  }

  @Override
  public UncaughtExceptionManager get() {
    // All three dependencies are resolved at this point, before the constructor runs, in the
    // declared argument order.
    return newInstance(contextProvider.get(), loggerFlowsProvider.get(), applicationFlowsProvider.get());
  }

  public static UncaughtExceptionManager_Factory create(Provider<Context> contextProvider,
      Provider<LoggerFlows> loggerFlowsProvider,
      Provider<ApplicationFlows> applicationFlowsProvider) {
    return new UncaughtExceptionManager_Factory(contextProvider, loggerFlowsProvider, applicationFlowsProvider);
  }

  public static UncaughtExceptionManager newInstance(Context context, LoggerFlows loggerFlows,
      ApplicationFlows applicationFlows) {
    return new UncaughtExceptionManager(context, loggerFlows, applicationFlows);
  }
}
