/*
 * Dagger factory for ExpiredDataDialogManager, whose only dependency is an Android Context taken
 * from a provider.
 */
package com.renretix.access;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ExpiredDataDialogManager_Factory implements Factory<ExpiredDataDialogManager> {
  private final Provider<Context> contextProvider;

  public ExpiredDataDialogManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExpiredDataDialogManager get() {
    // The Context is fetched on every call, so each manager receives whatever Context the provider
    // supplies at that moment.
    return newInstance(contextProvider.get());
  }

  public static ExpiredDataDialogManager_Factory create(Provider<Context> contextProvider) {
    // Returns a new factory per call, each bound to the given Context provider.
    return new ExpiredDataDialogManager_Factory(contextProvider);
  }

  public static ExpiredDataDialogManager newInstance(Context context) {
    return new ExpiredDataDialogManager(context);
  }
}
