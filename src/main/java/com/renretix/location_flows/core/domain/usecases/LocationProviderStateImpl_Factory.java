/*
 * Builds LocationProviderStateImpl objects from the Android Application, which get() obtains from
 * the stored provider and passes through newInstance to the constructor.
 */
package com.renretix.location_flows.core.domain.usecases;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationProviderStateImpl_Factory implements Factory<LocationProviderStateImpl> {
  /**
   * Named as a context but typed as Application, so the use case always receives the
   * application-wide context and never an activity or fragment.
   */
  private final Provider<Application> contextProvider;

  public LocationProviderStateImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationProviderStateImpl get() {
    return newInstance(contextProvider.get());
  }

  public static LocationProviderStateImpl_Factory create(Provider<Application> contextProvider) {
    return new LocationProviderStateImpl_Factory(contextProvider);
  }

  public static LocationProviderStateImpl newInstance(Application context) {
    return new LocationProviderStateImpl(context);
  }
}
