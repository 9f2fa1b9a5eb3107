/*
 * Builds FwfConfigurationDebugImpl objects for Dagger from a Context that is held as a Provider.
 * get() asks the provider for the Context on every call and passes it to newInstance, so each
 * get() returns a separate configuration object.
 */
package com.renretix.fwf;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FwfConfigurationDebugImpl_Factory implements Factory<FwfConfigurationDebugImpl> {
  private final Provider<Context> contextProvider;

  public FwfConfigurationDebugImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FwfConfigurationDebugImpl get() {
    return newInstance(contextProvider.get());
  }

  public static FwfConfigurationDebugImpl_Factory create(Provider<Context> contextProvider) {
    return new FwfConfigurationDebugImpl_Factory(contextProvider);
  }

  // This takes the Context directly, so callers can build the object without a Provider.
  public static FwfConfigurationDebugImpl newInstance(Context context) {
    return new FwfConfigurationDebugImpl(context);
  }
}
