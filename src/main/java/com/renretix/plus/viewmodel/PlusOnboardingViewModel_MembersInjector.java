/*
 * Sets the plusGtmHandler field of a PlusOnboardingViewModel. injectMembers asks the stored
 * provider for a handler on each call and writes it through the static injectPlusGtmHandler, which
 * callers can also use directly with a handler they already hold.
 */
package com.renretix.plus.viewmodel;

import com.renretix.plus.PlusGtmHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PlusOnboardingViewModel_MembersInjector implements MembersInjector<PlusOnboardingViewModel> {
  private final Provider<PlusGtmHandler> plusGtmHandlerProvider;

  public PlusOnboardingViewModel_MembersInjector(Provider<PlusGtmHandler> plusGtmHandlerProvider) {
    this.plusGtmHandlerProvider = plusGtmHandlerProvider;
  }

  public static MembersInjector<PlusOnboardingViewModel> create(
      Provider<PlusGtmHandler> plusGtmHandlerProvider) {
      return new PlusOnboardingViewModel_MembersInjector(plusGtmHandlerProvider);
  }

  @Override
  public void injectMembers(PlusOnboardingViewModel instance) {
    // The provider is asked on every injection, so with PlusGtmHandler_Factory behind it each view
    // model receives its own handler.
    injectPlusGtmHandler(instance, plusGtmHandlerProvider.get());
  }

  public static void injectPlusGtmHandler(PlusOnboardingViewModel instance, PlusGtmHandler plusGtmHandler) {
    instance.plusGtmHandler = plusGtmHandler;
  }
}
