/*
 * Adapts the module method that builds the remote hits store from the PerseusHitsApi to the
 * Provider interface, so the component can cache the store.
 */
package com.taltedex.perseus.di;

import com.taltedex.perseus.data.remote.api.PerseusHitsApi;
import com.taltedex.perseus.PerseusHitsRemoteDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainModule_ProvidesPerseusHitsRemoteDataStore$perseus_releaseFactory implements Factory<PerseusHitsRemoteDataStore> {
  private final Provider<PerseusHitsApi> perseusHitsApiProvider;

  public MainModule_ProvidesPerseusHitsRemoteDataStore$perseus_releaseFactory(
      Provider<PerseusHitsApi> perseusHitsApiProvider) {
    this.perseusHitsApiProvider = perseusHitsApiProvider;
  }

  // Fetches the API at call time; on first use this in turn makes the component build Retrofit and
  // then the API.
  @Override
  public PerseusHitsRemoteDataStore get() {
    return providesPerseusHitsRemoteDataStore$perseus_release(perseusHitsApiProvider.get());
  }

  public static MainModule_ProvidesPerseusHitsRemoteDataStore$perseus_releaseFactory create(
      Provider<PerseusHitsApi> perseusHitsApiProvider) {
    return new MainModule_ProvidesPerseusHitsRemoteDataStore$perseus_releaseFactory(perseusHitsApiProvider);
  }

  // Callable directly with an API instance; a null result from the module method throws
  // NullPointerException here, before the repository factory could receive it.
  public static PerseusHitsRemoteDataStore providesPerseusHitsRemoteDataStore$perseus_release(
      PerseusHitsApi perseusHitsApi) {
    return Preconditions.checkNotNullFromProvides(MainModule.providesPerseusHitsRemoteDataStore$perseus_release(perseusHitsApi));
  }
}
