/*
 * Produces GetPCCrossSellingFlagImpl for Dagger by pairing an FwfExecutor with a DispatcherType;
 * both come from providers read on each get, so every call constructs a fresh use case.
 */
package com.renretix.food_cross_selling.businesslogic.viewmodels.usecases;

import com.renretix.commons.util.functions.DispatcherType;
import com.renretix.fwf.businesslogic.executor.FwfExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetPCCrossSellingFlagImpl_Factory implements Factory<GetPCCrossSellingFlagImpl> {
  private final Provider<FwfExecutor> fwfProvider;

  private final Provider<DispatcherType> dispatcherProvider;

  public GetPCCrossSellingFlagImpl_Factory(Provider<FwfExecutor> fwfProvider,
      Provider<DispatcherType> dispatcherProvider) {
    this.fwfProvider = fwfProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPCCrossSellingFlagImpl get() {
    // The executor is resolved before the dispatcher, matching newInstance's parameter order; the
    // same two values could also be handed to newInstance directly, skipping the providers.
    return newInstance(fwfProvider.get(), dispatcherProvider.get());
  }

  public static GetPCCrossSellingFlagImpl_Factory create(Provider<FwfExecutor> fwfProvider,
      Provider<DispatcherType> dispatcherProvider) {
    return new GetPCCrossSellingFlagImpl_Factory(fwfProvider, dispatcherProvider);
  }

  public static GetPCCrossSellingFlagImpl newInstance(FwfExecutor fwf, DispatcherType dispatcher) {
    return new GetPCCrossSellingFlagImpl(fwf, dispatcher);
  }
}
