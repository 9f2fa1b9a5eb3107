/*
 * Supplies MyAccountTrackingWrapper instances for Dagger: get reads a Context from the provider
 * and builds a new wrapper on every call. The static helpers create the factory or build a wrapper
 * directly from a given Context.
 */
package com.renretix.loyalties.presenters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAccountTrackingWrapper_Factory implements Factory<MyAccountTrackingWrapper> {
  private final Provider<Context> contextProvider;

  public MyAccountTrackingWrapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MyAccountTrackingWrapper get() {
    // Asks the provider for a Context on each call instead of caching one.
    return newMyAccountTrackingWrapper(contextProvider.get());
  }

  public static MyAccountTrackingWrapper_Factory create(Provider<Context> contextProvider) {
    return new MyAccountTrackingWrapper_Factory(contextProvider);
  }

  public static MyAccountTrackingWrapper newMyAccountTrackingWrapper(Context context) {
    return new MyAccountTrackingWrapper(context);
  }
}
