/*
 * Supplies AddressSearchStringHelperImpl instances that wrap a ViewTextsHelper taken from a stored
 * provider when get() runs. create() wraps the provider, and newInstance() constructs directly
 * from a given helper.
 */
package com.renretix.location_flows.address_search.delivery.helpers;

import com.renretix.location_flows.address_search.services.ViewTextsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AddressSearchStringHelperImpl_Factory implements Factory<AddressSearchStringHelperImpl> {
  private final Provider<ViewTextsHelper> textsHelperProvider;

  public AddressSearchStringHelperImpl_Factory(Provider<ViewTextsHelper> textsHelperProvider) {
    this.textsHelperProvider = textsHelperProvider;
  }

  @Override
  public AddressSearchStringHelperImpl get() {
    // Each call yields a new string helper around whatever the provider returns; nothing is
    // cached.
    return newInstance(textsHelperProvider.get());
  }

  public static AddressSearchStringHelperImpl_Factory create(
      Provider<ViewTextsHelper> textsHelperProvider) {
    return new AddressSearchStringHelperImpl_Factory(textsHelperProvider);
  }

  public static AddressSearchStringHelperImpl newInstance(ViewTextsHelper textsHelper) {
    return new AddressSearchStringHelperImpl(textsHelper);
  }
}
