/*
 * Fills the plusGtmHandler field of a PlusSubscribeViewModel from a Provider captured in the
 * constructor or create(). injectMembers fetches one handler per call and hands the write to the
 * static injectPlusGtmHandler.
 */
package com.renretix.plus.viewmodel;

import com.renretix.plus.PlusGtmHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PlusSubscribeViewModel_MembersInjector implements MembersInjector<PlusSubscribeViewModel> {
  private final Provider<PlusGtmHandler> plusGtmHandlerProvider;

  public PlusSubscribeViewModel_MembersInjector(Provider<PlusGtmHandler> plusGtmHandlerProvider) {
    this.plusGtmHandlerProvider = plusGtmHandlerProvider;
  }

  public static MembersInjector<PlusSubscribeViewModel> create(
      Provider<PlusGtmHandler> plusGtmHandlerProvider) {
      return new PlusSubscribeViewModel_MembersInjector(plusGtmHandlerProvider);
  }

  @Override
  public void injectMembers(PlusSubscribeViewModel instance) {
    // The handler is fetched at injection time rather than when the injector is built, so any
    // provider failure surfaces on this call.
    injectPlusGtmHandler(instance, plusGtmHandlerProvider.get());
  }

  public static void injectPlusGtmHandler(PlusSubscribeViewModel instance, PlusGtmHandler plusGtmHandler) {
    instance.plusGtmHandler = plusGtmHandler;
  }
}
