/*
 * Supplies RetrofitBuilderImpl instances to the dependency graph by pairing an OkHttpBuilder
 * provider with a GsonBuilder provider. create stores the providers once; get then resolves both
 * and delegates to newInstance, which only calls the constructor.
 */
package com.renretix.servicecore.internal.network.retrofit;

import com.google.gson.GsonBuilder;
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RetrofitBuilderImpl_Factory implements Factory<RetrofitBuilderImpl> {
  private final Provider<OkHttpBuilder> okHttpBuilderProvider;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  public RetrofitBuilderImpl_Factory(Provider<OkHttpBuilder> okHttpBuilderProvider,
      Provider<GsonBuilder> gsonBuilderProvider) {
    this.okHttpBuilderProvider = okHttpBuilderProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public RetrofitBuilderImpl get() {
    // Both providers are asked again, left to right, on every call, so each call yields a new
    // RetrofitBuilderImpl.
    return newInstance(okHttpBuilderProvider.get(), gsonBuilderProvider.get());
  }

  public static RetrofitBuilderImpl_Factory create(Provider<OkHttpBuilder> okHttpBuilderProvider,
      Provider<GsonBuilder> gsonBuilderProvider) {
    return new RetrofitBuilderImpl_Factory(okHttpBuilderProvider, gsonBuilderProvider);
  }

  /**
   * Callers that already hold both dependencies can use this to skip the providers.
   */
  public static RetrofitBuilderImpl newInstance(OkHttpBuilder okHttpBuilder,
      GsonBuilder gsonBuilder) {
    return new RetrofitBuilderImpl(okHttpBuilder, gsonBuilder);
  }
}
