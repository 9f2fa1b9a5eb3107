/*
 * Builds ConfirmLocationFlowResolutionImpl from two dependencies of types CheckIfUserIsLogged and
 * IsFwfEnabledSaveAddress. get() asks the stored providers in that order and passes their results
 * through newInstance to the constructor. The factory itself keeps no use-case instance.
 */
package com.renretix.location_flows.address_search.domain.usecases;

import com.renretix.location_flows.core.domain.usecases.CheckIfUserIsLogged;
import com.renretix.location_flows.core.domain.usecases.fwf.IsFwfEnabledSaveAddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConfirmLocationFlowResolutionImpl_Factory implements Factory<ConfirmLocationFlowResolutionImpl> {
  // Kept as a provider rather than a resolved value, so the dependency is looked up only when
  // get() runs, not when the factory is made.
  private final Provider<CheckIfUserIsLogged> checkIfUserIsLoggedProvider;

  private final Provider<IsFwfEnabledSaveAddress> isFwfEnabledSaveAddressProvider;

  public ConfirmLocationFlowResolutionImpl_Factory(
      Provider<CheckIfUserIsLogged> checkIfUserIsLoggedProvider,
      Provider<IsFwfEnabledSaveAddress> isFwfEnabledSaveAddressProvider) {
    this.checkIfUserIsLoggedProvider = checkIfUserIsLoggedProvider;
    this.isFwfEnabledSaveAddressProvider = isFwfEnabledSaveAddressProvider;
  }

  @Override
  public ConfirmLocationFlowResolutionImpl get() {
    return newInstance(checkIfUserIsLoggedProvider.get(), isFwfEnabledSaveAddressProvider.get());
  }

  public static ConfirmLocationFlowResolutionImpl_Factory create(
      Provider<CheckIfUserIsLogged> checkIfUserIsLoggedProvider,
      Provider<IsFwfEnabledSaveAddress> isFwfEnabledSaveAddressProvider) {
    return new ConfirmLocationFlowResolutionImpl_Factory(checkIfUserIsLoggedProvider, isFwfEnabledSaveAddressProvider);
  }

  // Static path for building the use case with both dependencies already resolved; get() goes
  // through it too.
  public static ConfirmLocationFlowResolutionImpl newInstance(
      CheckIfUserIsLogged checkIfUserIsLogged,
      IsFwfEnabledSaveAddress isFwfEnabledSaveAddress) {
    return new ConfirmLocationFlowResolutionImpl(checkIfUserIsLogged, isFwfEnabledSaveAddress);
  }
}
