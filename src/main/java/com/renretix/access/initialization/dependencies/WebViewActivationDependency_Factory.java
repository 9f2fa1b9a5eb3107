/*
 * Supplies WebViewActivationDependency objects built around one FwfExecutor. get asks the provider
 * for the executor and passes it to the constructor. create wraps the provider, and newInstance
 * builds from an executor that has already been resolved.
 */
package com.renretix.access.initialization.dependencies;

import com.renretix.fwf.businesslogic.executor.FwfExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WebViewActivationDependency_Factory implements Factory<WebViewActivationDependency> {
  private final Provider<FwfExecutor> fwfExecutorProvider;

  public WebViewActivationDependency_Factory(Provider<FwfExecutor> fwfExecutorProvider) {
    this.fwfExecutorProvider = fwfExecutorProvider;
  }

  @Override
  public WebViewActivationDependency get() {
    // The provider's binding decides whether objects share an executor. The factory itself keeps
    // nothing between calls.
    return newInstance(fwfExecutorProvider.get());
  }

  public static WebViewActivationDependency_Factory create(
      Provider<FwfExecutor> fwfExecutorProvider) {
    return new WebViewActivationDependency_Factory(fwfExecutorProvider);
  }

  public static WebViewActivationDependency newInstance(FwfExecutor fwfExecutor) {
    return new WebViewActivationDependency(fwfExecutor);
  }
}
