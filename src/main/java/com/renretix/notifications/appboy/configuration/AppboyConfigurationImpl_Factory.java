/*
 * Dagger factory that builds an AppboyConfigurationImpl from a Context it obtains through a
 * Provider, constructing a new instance on every get() call.
 */
package com.renretix.notifications.appboy.configuration;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AppboyConfigurationImpl_Factory implements Factory<AppboyConfigurationImpl> {
  private final Provider<Context> contextProvider;

  public AppboyConfigurationImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppboyConfigurationImpl get() {
    // The Context is resolved here, at each get(), and not when the factory is built, so the
    // factory can be created before any Context exists.
    return newInstance(contextProvider.get());
  }

  public static AppboyConfigurationImpl_Factory create(Provider<Context> contextProvider) {
    return new AppboyConfigurationImpl_Factory(contextProvider);
  }

  public static AppboyConfigurationImpl newInstance(Context context) {
    return new AppboyConfigurationImpl(context);
  }
}
