/*
 * Assembles the RetrofitGenerator for the refresh-token client from six collaborators: a
 * GsonBuilder, an OkHttpBuilder, a RetrofitBuilder, a CustomCache, NetworkUtils and a UrlProvider.
 * Each is held as a provider, and get resolves all six in a fixed order and passes them with the
 * stored module to providesRetrofitForRefreshTokenClient. It returns the same type as the
 * full-client factory in this package but calls a different module method.
 */
package com.renretix.servicecore.di;

import com.google.gson.GsonBuilder;
import com.renretix.servicecore.internal.cache.CustomCache;
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilder;
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilder;
import com.renretix.servicecore.internal.utils.NetworkUtils;
import com.renretix.servicecore.internal.utils.RetrofitGenerator;
import com.renretix.servicecore.internal.utils.UrlProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ProvidesModule_ProvidesRetrofitForRefreshTokenClientFactory implements Factory<RetrofitGenerator> {
  private final ProvidesModule module;

  private final Provider<GsonBuilder> gsonProvider;

  private final Provider<OkHttpBuilder> okHttpBuilderProvider;

  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  /**
   * Named postCacheProvider here yet passed to the module as the cache parameter; the module
   * method decides how the CustomCache is used.
   */
  private final Provider<CustomCache> postCacheProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Holds a provider of UrlProvider, not a UrlProvider itself, so get must call it before the
   * value can be passed on.
   */
  private final Provider<UrlProvider> urlProvider;

  public ProvidesModule_ProvidesRetrofitForRefreshTokenClientFactory(ProvidesModule module,
      Provider<GsonBuilder> gsonProvider, Provider<OkHttpBuilder> okHttpBuilderProvider,
      Provider<RetrofitBuilder> retrofitBuilderProvider, Provider<CustomCache> postCacheProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<UrlProvider> urlProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.postCacheProvider = postCacheProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.urlProvider = urlProvider;
  }

  @Override
  public RetrofitGenerator get() {
    // Every provider is queried on each call, in constructor order, so providers that create new
    // objects yield new arguments per call.
    return providesRetrofitForRefreshTokenClient(module, gsonProvider.get(), okHttpBuilderProvider.get(), retrofitBuilderProvider.get(), postCacheProvider.get(), networkUtilsProvider.get(), urlProvider.get());
  }

  public static ProvidesModule_ProvidesRetrofitForRefreshTokenClientFactory create(
      ProvidesModule module, Provider<GsonBuilder> gsonProvider,
      Provider<OkHttpBuilder> okHttpBuilderProvider,
      Provider<RetrofitBuilder> retrofitBuilderProvider,
      Provider<CustomCache> postCacheProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<UrlProvider> urlProvider) {
    return new ProvidesModule_ProvidesRetrofitForRefreshTokenClientFactory(module, gsonProvider, okHttpBuilderProvider, retrofitBuilderProvider, postCacheProvider, networkUtilsProvider, urlProvider);
  }

  public static RetrofitGenerator providesRetrofitForRefreshTokenClient(ProvidesModule instance,
      GsonBuilder gson, OkHttpBuilder okHttpBuilder, RetrofitBuilder retrofitBuilder,
      CustomCache cache, NetworkUtils networkUtils, UrlProvider urlProvider) {
    // A null RetrofitGenerator from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofitForRefreshTokenClient(gson, okHttpBuilder, retrofitBuilder, cache, networkUtils, urlProvider));
  }
}
