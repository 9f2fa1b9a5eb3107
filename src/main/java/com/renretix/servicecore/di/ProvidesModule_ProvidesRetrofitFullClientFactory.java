/*
 * Builds the RetrofitGenerator for the full client by feeding a GsonBuilder, OkHttpBuilder,
 * RetrofitBuilder, CustomCache, NetworkUtils and UrlProvider to the module's
 * providesRetrofitFullClient method. It takes the same inputs as the refresh-token factory in this
 * package, so within this class the two differ only in the module method called.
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
public final class ProvidesModule_ProvidesRetrofitFullClientFactory implements Factory<RetrofitGenerator> {
  private final ProvidesModule module;

  private final Provider<GsonBuilder> gsonProvider;

  private final Provider<OkHttpBuilder> okHttpBuilderProvider;

  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  /**
   * The cache arrives through a field named for posts but reaches the module simply as the cache
   * argument.
   */
  private final Provider<CustomCache> postCacheProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * This is a Provider of UrlProvider rather than the UrlProvider itself; get resolves it before
   * the call.
   */
  private final Provider<UrlProvider> urlProvider;

  public ProvidesModule_ProvidesRetrofitFullClientFactory(ProvidesModule module,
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
    // All six providers are resolved on every call and nothing is stored, so repeated calls may
    // return different generators depending on how the providers are scoped.
    return providesRetrofitFullClient(module, gsonProvider.get(), okHttpBuilderProvider.get(), retrofitBuilderProvider.get(), postCacheProvider.get(), networkUtilsProvider.get(), urlProvider.get());
  }

  public static ProvidesModule_ProvidesRetrofitFullClientFactory create(ProvidesModule module,
      Provider<GsonBuilder> gsonProvider, Provider<OkHttpBuilder> okHttpBuilderProvider,
      Provider<RetrofitBuilder> retrofitBuilderProvider,
      Provider<CustomCache> postCacheProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<UrlProvider> urlProvider) {
    return new ProvidesModule_ProvidesRetrofitFullClientFactory(module, gsonProvider, okHttpBuilderProvider, retrofitBuilderProvider, postCacheProvider, networkUtilsProvider, urlProvider);
  }

  public static RetrofitGenerator providesRetrofitFullClient(ProvidesModule instance,
      GsonBuilder gson, OkHttpBuilder okHttpBuilder, RetrofitBuilder retrofitBuilder,
      CustomCache cache, NetworkUtils networkUtils, UrlProvider urlProvider) {
    // The non-null check throws NullPointerException rather than letting a null generator reach
    // the clients built from it.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofitFullClient(gson, okHttpBuilder, retrofitBuilder, cache, networkUtils, urlProvider));
  }
}
