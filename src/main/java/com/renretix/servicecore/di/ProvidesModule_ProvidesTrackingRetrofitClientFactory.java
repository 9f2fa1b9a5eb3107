/*
 * Exposes a Retrofit instance by passing a TrackingRetrofitClientImpl, taken from its provider, to
 * the module's providesTrackingRetrofitClient method. Unlike the RetrofitGenerator factories, it
 * takes a single client object and returns a library Retrofit directly. The factory holds only the
 * module and the provider, and it resolves the provider on every get.
 */
package com.renretix.servicecore.di;

import com.renretix.servicecore.internal.network.retrofit.TrackingRetrofitClientImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ProvidesModule_ProvidesTrackingRetrofitClientFactory implements Factory<Retrofit> {
  private final ProvidesModule module;

  private final Provider<TrackingRetrofitClientImpl> trackingRetrofitClientProvider;

  public ProvidesModule_ProvidesTrackingRetrofitClientFactory(ProvidesModule module,
      Provider<TrackingRetrofitClientImpl> trackingRetrofitClientProvider) {
    this.module = module;
    this.trackingRetrofitClientProvider = trackingRetrofitClientProvider;
  }

  @Override
  public Retrofit get() {
    return providesTrackingRetrofitClient(module, trackingRetrofitClientProvider.get());
  }

  public static ProvidesModule_ProvidesTrackingRetrofitClientFactory create(ProvidesModule module,
      Provider<TrackingRetrofitClientImpl> trackingRetrofitClientProvider) {
    return new ProvidesModule_ProvidesTrackingRetrofitClientFactory(module, trackingRetrofitClientProvider);
  }

  public static Retrofit providesTrackingRetrofitClient(ProvidesModule instance,
      TrackingRetrofitClientImpl trackingRetrofitClient) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so a
    // Retrofit injected through this path is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesTrackingRetrofitClient(trackingRetrofitClient));
  }
}
