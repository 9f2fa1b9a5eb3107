/*
 * Dagger factory that builds a ShoplistWebviewManager from an FwfExecutor and an
 * FwfManagerInterface. get asks each provider for a value at call time and passes both to
 * newInstance, which calls the constructor.
 */
package com.renretix.food_shoplist_webview.businesslogic.managers;

import com.renretix.fwf.businesslogic.executor.FwfExecutor;
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShoplistWebviewManager_Factory implements Factory<ShoplistWebviewManager> {
  private final Provider<FwfExecutor> fwfExecutorProvider;

  private final Provider<FwfManagerInterface> fwfManagerProvider;

  public ShoplistWebviewManager_Factory(Provider<FwfExecutor> fwfExecutorProvider,
      Provider<FwfManagerInterface> fwfManagerProvider) {
    this.fwfExecutorProvider = fwfExecutorProvider;
    this.fwfManagerProvider = fwfManagerProvider;
  }

  @Override
  public ShoplistWebviewManager get() {
    // Both providers are queried on every get, executor first, so the manager receives whatever
    // instances those bindings supply at that moment.
    return newInstance(fwfExecutorProvider.get(), fwfManagerProvider.get());
  }

  public static ShoplistWebviewManager_Factory create(Provider<FwfExecutor> fwfExecutorProvider,
      Provider<FwfManagerInterface> fwfManagerProvider) {
    return new ShoplistWebviewManager_Factory(fwfExecutorProvider, fwfManagerProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both dependencies.
   */
  public static ShoplistWebviewManager newInstance(FwfExecutor fwfExecutor,
      FwfManagerInterface fwfManager) {
    return new ShoplistWebviewManager(fwfExecutor, fwfManager);
  }
}
