/*
 * Dagger factory that builds a GmsAdvertisingIdImpl from a Context. get() pulls a Context from the
 * provider on each call, and the static newInstance lets callers construct one directly when they
 * already hold a Context.
 */
package com.renretix.permissions.ads.gms;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GmsAdvertisingIdImpl_Factory implements Factory<GmsAdvertisingIdImpl> {
  private final Provider<Context> contextProvider;

  public GmsAdvertisingIdImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GmsAdvertisingIdImpl get() {
    // Nothing is cached here, so each get() call builds a new instance.
    return newInstance(contextProvider.get());
  }

  public static GmsAdvertisingIdImpl_Factory create(Provider<Context> contextProvider) {
    return new GmsAdvertisingIdImpl_Factory(contextProvider);
  }

  public static GmsAdvertisingIdImpl newInstance(Context context) {
    return new GmsAdvertisingIdImpl(context);
  }
}
