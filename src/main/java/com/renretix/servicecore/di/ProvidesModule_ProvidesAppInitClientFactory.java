/*
 * Turns a RetrofitGenerator into an AppInitClient through the module's providesAppInitClient
 * method. get fetches the generator from its provider each time and forwards it with the stored
 * module, so which generator backs the client is set by the provider passed to create, not by this
 * class.
 */
package com.renretix.servicecore.di;

import com.renretix.servicecore.internal.utils.RetrofitGenerator;
import com.renretix.servicecore.services.AppInitClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ProvidesModule_ProvidesAppInitClientFactory implements Factory<AppInitClient> {
  private final ProvidesModule module;

  private final Provider<RetrofitGenerator> retrofitGeneratorProvider;

  public ProvidesModule_ProvidesAppInitClientFactory(ProvidesModule module,
      Provider<RetrofitGenerator> retrofitGeneratorProvider) {
    this.module = module;
    this.retrofitGeneratorProvider = retrofitGeneratorProvider;
  }

  @Override
  public AppInitClient get() {
    return providesAppInitClient(module, retrofitGeneratorProvider.get());
  }

  public static ProvidesModule_ProvidesAppInitClientFactory create(ProvidesModule module,
      Provider<RetrofitGenerator> retrofitGeneratorProvider) {
    return new ProvidesModule_ProvidesAppInitClientFactory(module, retrofitGeneratorProvider);
  }

  public static AppInitClient providesAppInitClient(ProvidesModule instance,
      RetrofitGenerator retrofitGenerator) {
    // A null result from the module method is rejected with a NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesAppInitClient(retrofitGenerator));
  }
}
