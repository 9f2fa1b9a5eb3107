/*
 * Creates the TokenApiClient by giving a RetrofitGenerator from its provider to the module's
 * providesTokenApiClient method. Like the AppInitClient factory it receives a RetrofitGenerator
 * provider, so which generator backs the token client is fixed by the provider passed to create,
 * not by this class.
 */
package com.renretix.servicecore.di;

import com.renretix.servicecore.internal.utils.RetrofitGenerator;
import com.renretix.servicecore.services.TokenApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ProvidesModule_ProvidesTokenApiClientFactory implements Factory<TokenApiClient> {
  private final ProvidesModule module;

  private final Provider<RetrofitGenerator> retrofitGeneratorProvider;

  public ProvidesModule_ProvidesTokenApiClientFactory(ProvidesModule module,
      Provider<RetrofitGenerator> retrofitGeneratorProvider) {
    this.module = module;
    this.retrofitGeneratorProvider = retrofitGeneratorProvider;
  }

  @Override
  public TokenApiClient get() {
    return providesTokenApiClient(module, retrofitGeneratorProvider.get());
  }

  public static ProvidesModule_ProvidesTokenApiClientFactory create(ProvidesModule module,
      Provider<RetrofitGenerator> retrofitGeneratorProvider) {
    return new ProvidesModule_ProvidesTokenApiClientFactory(module, retrofitGeneratorProvider);
  }

  public static TokenApiClient providesTokenApiClient(ProvidesModule instance,
      RetrofitGenerator retrofitGenerator) {
    // The result must pass the non-null check, or a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.providesTokenApiClient(retrofitGenerator));
  }
}
