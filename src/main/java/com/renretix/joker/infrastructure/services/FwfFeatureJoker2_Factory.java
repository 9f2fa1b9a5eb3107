/*
 * Builds FwfFeatureJoker2 through its constructor from an FwfExecutor. get resolves the executor
 * from its provider and then calls newInstance, which code that already holds an executor can call
 * directly.
 */
package com.renretix.joker.infrastructure.services;

import com.renretix.fwf.businesslogic.executor.FwfExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FwfFeatureJoker2_Factory implements Factory<FwfFeatureJoker2> {
  private final Provider<FwfExecutor> fwfExecutorProvider;

  public FwfFeatureJoker2_Factory(Provider<FwfExecutor> fwfExecutorProvider) {
    this.fwfExecutorProvider = fwfExecutorProvider;
  }

  @Override
  public FwfFeatureJoker2 get() {
    // The executor is resolved at call time, not when the factory is created.
    return newInstance(fwfExecutorProvider.get());
  }

  public static FwfFeatureJoker2_Factory create(Provider<FwfExecutor> fwfExecutorProvider) {
    return new FwfFeatureJoker2_Factory(fwfExecutorProvider);
  }

  public static FwfFeatureJoker2 newInstance(FwfExecutor fwfExecutor) {
    return new FwfFeatureJoker2(fwfExecutor);
  }
}
