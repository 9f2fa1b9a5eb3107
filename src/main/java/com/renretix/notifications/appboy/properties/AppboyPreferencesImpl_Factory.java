/*
 * Dagger factory producing AppboyPreferencesImpl objects from a Context supplied by a Provider;
 * each get() resolves the Context and constructs a fresh preferences object.
 */
package com.renretix.notifications.appboy.properties;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AppboyPreferencesImpl_Factory implements Factory<AppboyPreferencesImpl> {
  private final Provider<Context> contextProvider;

  public AppboyPreferencesImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppboyPreferencesImpl get() {
    // No caching happens here, so two get() calls yield two distinct AppboyPreferencesImpl
    // instances.
    return newInstance(contextProvider.get());
  }

  public static AppboyPreferencesImpl_Factory create(Provider<Context> contextProvider) {
    return new AppboyPreferencesImpl_Factory(contextProvider);
  }

  public static AppboyPreferencesImpl newInstance(Context context) {
    return new AppboyPreferencesImpl(context);
  }
}
