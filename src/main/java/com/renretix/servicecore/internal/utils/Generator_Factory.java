/*
 * Supplies Generator instances from six providers: a GsonBuilder, an OkHttpBuilder, a
 * RetrofitBuilder, a CustomCache, NetworkUtils and a UrlProvider. create keeps the providers, get
 * resolves all six at call time and passes them to newInstance, which calls the Generator
 * constructor with them in the same order. Nothing is stored between calls, so each get returns a
 * new Generator.
 */
package com.renretix.servicecore.internal.utils;

import com.google.gson.GsonBuilder;
import com.renretix.servicecore.internal.cache.CustomCache;
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilder;
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class Generator_Factory implements Factory<Generator> {
  private final Provider<GsonBuilder> gsonProvider;

  private final Provider<OkHttpBuilder> okHttpBuilderProvider;

  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  /**
   * Supplies the CustomCache that the Generator constructor receives as its postCache argument.
   */
  private final Provider<CustomCache> postCacheProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Provider of UrlProvider itself; UrlProvider_Factory in the same package builds that type from
   * a UrlBuilder.
   */
  private final Provider<UrlProvider> urlProvider;

  public Generator_Factory(Provider<GsonBuilder> gsonProvider,
      Provider<OkHttpBuilder> okHttpBuilderProvider,
      Provider<RetrofitBuilder> retrofitBuilderProvider,
      Provider<CustomCache> postCacheProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<UrlProvider> urlProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.postCacheProvider = postCacheProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.urlProvider = urlProvider;
  }

  @Override
  public Generator get() {
    // The six providers are resolved left to right; a failure in any one stops the rest from being
    // asked.
    return newInstance(gsonProvider.get(), okHttpBuilderProvider.get(), retrofitBuilderProvider.get(), postCacheProvider.get(), networkUtilsProvider.get(), urlProvider.get());
  }

  public static Generator_Factory create(Provider<GsonBuilder> gsonProvider,
      Provider<OkHttpBuilder> okHttpBuilderProvider,
      Provider<RetrofitBuilder> retrofitBuilderProvider,
      Provider<CustomCache> postCacheProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<UrlProvider> urlProvider) {
    return new Generator_Factory(gsonProvider, okHttpBuilderProvider, retrofitBuilderProvider, postCacheProvider, networkUtilsProvider, urlProvider);
  }

  public static Generator newInstance(GsonBuilder gson, OkHttpBuilder okHttpBuilder,
      RetrofitBuilder retrofitBuilder, CustomCache postCache, NetworkUtils networkUtils,
      UrlProvider urlProvider) {
    return new Generator(gson, okHttpBuilder, retrofitBuilder, postCache, networkUtils, urlProvider);
  }
}
