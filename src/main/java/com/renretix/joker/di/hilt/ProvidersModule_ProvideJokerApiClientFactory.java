/*
 * Supplies a JokerApiClient to the Dagger graph by asking ProvidersModule to build one from a
 * RetrofitGenerator. get fetches the generator from its provider and routes through the static
 * provideJokerApiClient, which rejects a null result.
 */
package com.renretix.joker.di.hilt;

import com.renretix.joker.services.apiclient.JokerApiClient;
import com.renretix.servicecore.internal.utils.RetrofitGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ProvidersModule_ProvideJokerApiClientFactory implements Factory<JokerApiClient> {
  private final ProvidersModule module;

  private final Provider<RetrofitGenerator> retrofitGeneratorProvider;

  public ProvidersModule_ProvideJokerApiClientFactory(ProvidersModule module,
      Provider<RetrofitGenerator> retrofitGeneratorProvider) {
    this.module = module;
    this.retrofitGeneratorProvider = retrofitGeneratorProvider;
  }

  @Override
  public JokerApiClient get() {
    // Each call runs the module method again, so whether clients are reused depends on how the
    // graph scopes this binding.
    return provideJokerApiClient(module, retrofitGeneratorProvider.get());
  }

  public static ProvidersModule_ProvideJokerApiClientFactory create(ProvidersModule module,
      Provider<RetrofitGenerator> retrofitGeneratorProvider) {
    return new ProvidersModule_ProvideJokerApiClientFactory(module, retrofitGeneratorProvider);
  }

  public static JokerApiClient provideJokerApiClient(ProvidersModule instance,
      RetrofitGenerator retrofitGenerator) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideJokerApiClient(retrofitGenerator));
  }
}
