/*
 * Converts the project's own RetrofitBuilder into a Retrofit.Builder from the Retrofit library by
 * passing it to the module's providesRetrofitBuilder method. The two types share a simple name but
 * are different classes: the field and parameter hold the project type, while get returns the
 * library type. Each get resolves the provider again and fails with NullPointerException on a null
 * result.
 */
package com.renretix.servicecore.di;

import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ProvidesModule_ProvidesRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final ProvidesModule module;

  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  public ProvidesModule_ProvidesRetrofitBuilderFactory(ProvidesModule module,
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return providesRetrofitBuilder(module, retrofitBuilderProvider.get());
  }

  public static ProvidesModule_ProvidesRetrofitBuilderFactory create(ProvidesModule module,
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    return new ProvidesModule_ProvidesRetrofitBuilderFactory(module, retrofitBuilderProvider);
  }

  public static Retrofit.Builder providesRetrofitBuilder(ProvidesModule instance,
      RetrofitBuilder retrofitBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofitBuilder(retrofitBuilder));
  }
}
