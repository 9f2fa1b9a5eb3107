/*
 * Supplies a PCCrossSellingProductsService by taking a RetrofitGenerator from
 * retrofitGeneratorProvider and passing it to the module's providesService. That service is what
 * PCCrossSellingProductsApiClientImpl_Factory consumes to build its client. Each get() resolves
 * the generator and calls the module anew; a null service is rejected with an exception.
 */
package com.renretix.food_cross_selling.di;

import com.renretix.food_cross_selling.services.service.PCCrossSellingProductsService;
import com.renretix.servicecore.internal.utils.RetrofitGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ProvidersModule_ProvidesServiceFactory implements Factory<PCCrossSellingProductsService> {
  private final ProvidersModule module;

  private final Provider<RetrofitGenerator> retrofitGeneratorProvider;

  public ProvidersModule_ProvidesServiceFactory(ProvidersModule module,
      Provider<RetrofitGenerator> retrofitGeneratorProvider) {
    this.module = module;
    this.retrofitGeneratorProvider = retrofitGeneratorProvider;
  }

  @Override
  public PCCrossSellingProductsService get() {
    return providesService(module, retrofitGeneratorProvider.get());
  }

  public static ProvidersModule_ProvidesServiceFactory create(ProvidersModule module,
      Provider<RetrofitGenerator> retrofitGeneratorProvider) {
    return new ProvidersModule_ProvidesServiceFactory(module, retrofitGeneratorProvider);
  }

  public static PCCrossSellingProductsService providesService(ProvidersModule instance,
      RetrofitGenerator retrofitGenerator) {
    // Static so a component can call the module directly with an already resolved
    // RetrofitGenerator.
    return Preconditions.checkNotNullFromProvides(instance.providesService(retrofitGenerator));
  }
}
