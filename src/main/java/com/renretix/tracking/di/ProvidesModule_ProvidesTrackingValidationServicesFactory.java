/*
 * Supplies TrackingValidationServices by handing the Retrofit instance from its provider to
 * ProvidesModule.providesTrackingValidationServices, and the module method decides how the service
 * is built from that Retrofit.
 */
package com.renretix.tracking.di;

import com.renretix.tracking.services.TrackingValidationServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ProvidesModule_ProvidesTrackingValidationServicesFactory implements Factory<TrackingValidationServices> {
  private final ProvidesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvidesModule_ProvidesTrackingValidationServicesFactory(ProvidesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrackingValidationServices get() {
    // Retrofit is requested again on each get, and this factory keeps no result between calls.
    return providesTrackingValidationServices(module, retrofitProvider.get());
  }

  public static ProvidesModule_ProvidesTrackingValidationServicesFactory create(
      ProvidesModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvidesModule_ProvidesTrackingValidationServicesFactory(module, retrofitProvider);
  }

  public static TrackingValidationServices providesTrackingValidationServices(ProvidesModule instance,
      Retrofit retrofit) {
    // Fails with NullPointerException when the module method yields null, so consumers never
    // receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.providesTrackingValidationServices(retrofit));
  }
}
