/*
 * Dagger Factory for PeyaDebugManager: get() takes an FwfExecutor from the injected provider and
 * passes it to the constructor, so each call yields a new manager. create wraps a provider into a
 * factory, and newInstance builds a manager straight from an executor already in hand.
 */
package com.renretix.utils;

import com.renretix.fwf.businesslogic.executor.FwfExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PeyaDebugManager_Factory implements Factory<PeyaDebugManager> {
  private final Provider<FwfExecutor> fwfExecutorProvider;

  public PeyaDebugManager_Factory(Provider<FwfExecutor> fwfExecutorProvider) {
    this.fwfExecutorProvider = fwfExecutorProvider;
  }

  @Override
  public PeyaDebugManager get() {
    return newInstance(fwfExecutorProvider.get());
  }

  public static PeyaDebugManager_Factory create(Provider<FwfExecutor> fwfExecutorProvider) {
    return new PeyaDebugManager_Factory(fwfExecutorProvider);
  }

  public static PeyaDebugManager newInstance(FwfExecutor fwfExecutor) {
    return new PeyaDebugManager(fwfExecutor);
  }
}
