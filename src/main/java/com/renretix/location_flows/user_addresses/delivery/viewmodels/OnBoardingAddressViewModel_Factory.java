/*
 * Builds OnBoardingAddressViewModel for Dagger from the SetShowOnBoardingAddress and
 * GetOnBoardingAddressSteps use cases. The factory stores one provider per dependency, and get()
 * resolves them and forwards them to newInstance, the only place this factory calls the view model
 * constructor.
 */
package com.renretix.location_flows.user_addresses.delivery.viewmodels;

import com.renretix.location_flows.user_addresses.domain.usecases.GetOnBoardingAddressSteps;
import com.renretix.location_flows.user_addresses.domain.usecases.SetShowOnBoardingAddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OnBoardingAddressViewModel_Factory implements Factory<OnBoardingAddressViewModel> {
  /**
   * These are kept as providers rather than instances, so nothing is resolved until get() is
   * called.
   */
  private final Provider<SetShowOnBoardingAddress> setShowOnBoardingAddressProvider;

  private final Provider<GetOnBoardingAddressSteps> getOnBoardingAddressStepsProvider;

  public OnBoardingAddressViewModel_Factory(
      Provider<SetShowOnBoardingAddress> setShowOnBoardingAddressProvider,
      Provider<GetOnBoardingAddressSteps> getOnBoardingAddressStepsProvider) {
    this.setShowOnBoardingAddressProvider = setShowOnBoardingAddressProvider;
    this.getOnBoardingAddressStepsProvider = getOnBoardingAddressStepsProvider;
  }

  @Override
  public OnBoardingAddressViewModel get() {
    // SetShowOnBoardingAddress is resolved before GetOnBoardingAddressSteps, which matches the
    // constructor's parameter order, and every call returns a new view model.
    return newInstance(setShowOnBoardingAddressProvider.get(), getOnBoardingAddressStepsProvider.get());
  }

  public static OnBoardingAddressViewModel_Factory create(
      Provider<SetShowOnBoardingAddress> setShowOnBoardingAddressProvider,
      Provider<GetOnBoardingAddressSteps> getOnBoardingAddressStepsProvider) {
    // create() resolves nothing; it just wraps the two providers in a new factory.
    return new OnBoardingAddressViewModel_Factory(setShowOnBoardingAddressProvider, getOnBoardingAddressStepsProvider);
  }

  public static OnBoardingAddressViewModel newInstance(
      SetShowOnBoardingAddress setShowOnBoardingAddress,
      GetOnBoardingAddressSteps getOnBoardingAddressSteps) {
    return new OnBoardingAddressViewModel(setShowOnBoardingAddress, getOnBoardingAddressSteps);
  }
}
