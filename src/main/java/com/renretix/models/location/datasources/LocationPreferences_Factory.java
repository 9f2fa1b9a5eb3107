/*
 * Dagger factory that builds LocationPreferences from an Android Context. get takes the Context
 * from its Provider on each call and passes it to newInstance, which calls the constructor; create
 * only wraps the Provider in a new factory.
 */
package com.renretix.models.location.datasources;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationPreferences_Factory implements Factory<LocationPreferences> {
  private final Provider<Context> contextProvider;

  public LocationPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static LocationPreferences_Factory create(Provider<Context> contextProvider) {
    return new LocationPreferences_Factory(contextProvider);
  }

  public static LocationPreferences newInstance(Context context) {
    return new LocationPreferences(context);
  }
}
