/*
 * Dagger factory for CheckNavBarWebViewIsEnableUseCase. It keeps a Provider of FwfExecutor, and
 * get resolves it on each call and passes the executor to newInstance, which runs the constructor.
 */
package com.renretix.food_shoplist_webview.businesslogic.usecases;

import com.renretix.fwf.businesslogic.executor.FwfExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckNavBarWebViewIsEnableUseCase_Factory implements Factory<CheckNavBarWebViewIsEnableUseCase> {
  private final Provider<FwfExecutor> fwfExecutorProvider;

  public CheckNavBarWebViewIsEnableUseCase_Factory(Provider<FwfExecutor> fwfExecutorProvider) {
    this.fwfExecutorProvider = fwfExecutorProvider;
  }

  @Override
  public CheckNavBarWebViewIsEnableUseCase get() {
    return newInstance(fwfExecutorProvider.get());
  }

  /**
   * Wraps the given provider in a new factory on each call; unlike the no-argument renderer
   * factory, it keeps no shared instance.
   */
  public static CheckNavBarWebViewIsEnableUseCase_Factory create(
      Provider<FwfExecutor> fwfExecutorProvider) {
    return new CheckNavBarWebViewIsEnableUseCase_Factory(fwfExecutorProvider);
  }

  public static CheckNavBarWebViewIsEnableUseCase newInstance(FwfExecutor fwfExecutor) {
    return new CheckNavBarWebViewIsEnableUseCase(fwfExecutor);
  }
}
