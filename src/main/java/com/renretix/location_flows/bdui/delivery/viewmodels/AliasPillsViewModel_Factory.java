/*
 * Builds AliasPillsViewModel objects for Dagger from a single DispatcherType provider. Callers
 * either hold a factory made by create and call get, or call newInstance directly with a
 * dependency they already have.
 */
package com.renretix.location_flows.bdui.delivery.viewmodels;

import com.renretix.commons.util.functions.DispatcherType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AliasPillsViewModel_Factory implements Factory<AliasPillsViewModel> {
  private final Provider<DispatcherType> dispatcherTypeProvider;

  public AliasPillsViewModel_Factory(Provider<DispatcherType> dispatcherTypeProvider) {
    this.dispatcherTypeProvider = dispatcherTypeProvider;
  }

  @Override
  public AliasPillsViewModel get() {
    // The provider is resolved on every call, not when the factory is built, so each get yields a
    // newly constructed view model.
    return newInstance(dispatcherTypeProvider.get());
  }

  public static AliasPillsViewModel_Factory create(Provider<DispatcherType> dispatcherTypeProvider) {
    return new AliasPillsViewModel_Factory(dispatcherTypeProvider);
  }

  public static AliasPillsViewModel newInstance(DispatcherType dispatcherType) {
    return new AliasPillsViewModel(dispatcherType);
  }
}
