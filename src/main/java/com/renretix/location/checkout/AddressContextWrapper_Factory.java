/*
 * Creates an AddressContextWrapper from a single injected Context: get() reads the provider on
 * each call and hands the result to newInstance(), which invokes the constructor.
 */
package com.renretix.location.checkout;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AddressContextWrapper_Factory implements Factory<AddressContextWrapper> {
  private final Provider<Context> contextProvider;

  public AddressContextWrapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AddressContextWrapper get() {
    // A new wrapper is built on every call, around whatever Context the provider returns at that
    // moment.
    return newInstance(contextProvider.get());
  }

  public static AddressContextWrapper_Factory create(Provider<Context> contextProvider) {
    return new AddressContextWrapper_Factory(contextProvider);
  }

  public static AddressContextWrapper newInstance(Context context) {
    return new AddressContextWrapper(context);
  }
}
