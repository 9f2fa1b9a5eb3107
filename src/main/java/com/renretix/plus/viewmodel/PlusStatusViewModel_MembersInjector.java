/*
 * Injects a PlusGtmHandler into a PlusStatusViewModel by assigning its plusGtmHandler field
 * directly, so that field must be visible from this package. Each injectMembers call fetches a new
 * value from the provider given at creation.
 */
package com.renretix.plus.viewmodel;

import com.renretix.plus.PlusGtmHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PlusStatusViewModel_MembersInjector implements MembersInjector<PlusStatusViewModel> {
  private final Provider<PlusGtmHandler> plusGtmHandlerProvider;

  public PlusStatusViewModel_MembersInjector(Provider<PlusGtmHandler> plusGtmHandlerProvider) {
    this.plusGtmHandlerProvider = plusGtmHandlerProvider;
  }

  public static MembersInjector<PlusStatusViewModel> create(
      Provider<PlusGtmHandler> plusGtmHandlerProvider) {
      return new PlusStatusViewModel_MembersInjector(plusGtmHandlerProvider);
  }

  @Override
  public void injectMembers(PlusStatusViewModel instance) {
    injectPlusGtmHandler(instance, plusGtmHandlerProvider.get());
  }

  public static void injectPlusGtmHandler(PlusStatusViewModel instance, PlusGtmHandler plusGtmHandler) {
    // Overwrites any earlier handler, so injecting twice leaves the second provider result in
    // place.
    instance.plusGtmHandler = plusGtmHandler;
  }
}
