/*
 * Dagger factory that creates an AppboyLoggerImpl bound to a Context taken from a Provider, with a
 * new logger object built on each get() call.
 */
package com.renretix.notifications.appboy.logger;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AppboyLoggerImpl_Factory implements Factory<AppboyLoggerImpl> {
  private final Provider<Context> contextProvider;

  public AppboyLoggerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppboyLoggerImpl get() {
    // The Provider is asked for a Context only now, so each logger gets whatever Context the
    // binding yields at the moment of the call.
    return newInstance(contextProvider.get());
  }

  public static AppboyLoggerImpl_Factory create(Provider<Context> contextProvider) {
    return new AppboyLoggerImpl_Factory(contextProvider);
  }

  public static AppboyLoggerImpl newInstance(Context context) {
    return new AppboyLoggerImpl(context);
  }
}
