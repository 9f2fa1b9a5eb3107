/*
 * Builds a ShopsApiClient from a RetrofitGenerator through ProvidersModule.providesShopsApiClient.
 * The generator is pulled from its Provider on each get(), so whether the same generator is reused
 * depends on how that Provider is scoped. The static method makes the same call when a generator
 * is already in hand.
 */
package com.renretix.shop_map.di.hilt;

import com.renretix.servicecore.internal.utils.RetrofitGenerator;
import com.renretix.shop_map.services.apiclient.ShopsApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ProvidersModule_ProvidesShopsApiClientFactory implements Factory<ShopsApiClient> {
  private final ProvidersModule module;

  // Resolved lazily, only when get() runs, not when the factory is built.
  private final Provider<RetrofitGenerator> retrofitGeneratorProvider;

  public ProvidersModule_ProvidesShopsApiClientFactory(ProvidersModule module,
      Provider<RetrofitGenerator> retrofitGeneratorProvider) {
    this.module = module;
    this.retrofitGeneratorProvider = retrofitGeneratorProvider;
  }

  @Override
  public ShopsApiClient get() {
    return providesShopsApiClient(module, retrofitGeneratorProvider.get());
  }

  public static ProvidersModule_ProvidesShopsApiClientFactory create(ProvidersModule module,
      Provider<RetrofitGenerator> retrofitGeneratorProvider) {
    return new ProvidersModule_ProvidesShopsApiClientFactory(module, retrofitGeneratorProvider);
  }

  public static ShopsApiClient providesShopsApiClient(ProvidersModule instance,
      RetrofitGenerator retrofitGenerator) {
    // A null client from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesShopsApiClient(retrofitGenerator));
  }
}
