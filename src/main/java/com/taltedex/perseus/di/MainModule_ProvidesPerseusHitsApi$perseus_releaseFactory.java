/*
 * Adapts the module method that turns a Retrofit instance into the PerseusHitsApi to the Provider
 * interface.
 */
package com.taltedex.perseus.di;

import com.taltedex.perseus.data.remote.api.PerseusHitsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainModule_ProvidesPerseusHitsApi$perseus_releaseFactory implements Factory<PerseusHitsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MainModule_ProvidesPerseusHitsApi$perseus_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  // Reads Retrofit at call time; with the component's cached Retrofit provider, every API instance
  // comes from the same Retrofit.
  @Override
  public PerseusHitsApi get() {
    return providesPerseusHitsApi$perseus_release(retrofitProvider.get());
  }

  public static MainModule_ProvidesPerseusHitsApi$perseus_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MainModule_ProvidesPerseusHitsApi$perseus_releaseFactory(retrofitProvider);
  }

  // Callable directly with a Retrofit; a null result from the module method throws
  // NullPointerException here.
  public static PerseusHitsApi providesPerseusHitsApi$perseus_release(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MainModule.providesPerseusHitsApi$perseus_release(retrofit));
  }
}
