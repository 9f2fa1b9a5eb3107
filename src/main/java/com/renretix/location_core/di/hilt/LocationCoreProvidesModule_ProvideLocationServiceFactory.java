/*
 * Bridges the module's provideLocationService method to the graph as a Factory for
 * LocationService, drawing the RetrofitGenerator it needs from a provider. get fetches the
 * generator and passes it, with the held module, to the static provideLocationService. The
 * module's result is returned only after it passes a not-null check.
 */
package com.renretix.location_core.di.hilt;

import com.renretix.location_core.services.apiclient.LocationService;
import com.renretix.servicecore.internal.utils.RetrofitGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationCoreProvidesModule_ProvideLocationServiceFactory implements Factory<LocationService> {
  private final LocationCoreProvidesModule module;

  /**
   * This is held as a provider, so the generator is not obtained until the first get.
   */
  private final Provider<RetrofitGenerator> retrofitGeneratorProvider;

  public LocationCoreProvidesModule_ProvideLocationServiceFactory(
      LocationCoreProvidesModule module, Provider<RetrofitGenerator> retrofitGeneratorProvider) {
    this.module = module;
    this.retrofitGeneratorProvider = retrofitGeneratorProvider;
  }

  @Override
  public LocationService get() {
    return provideLocationService(module, retrofitGeneratorProvider.get());
  }

  public static LocationCoreProvidesModule_ProvideLocationServiceFactory create(
      LocationCoreProvidesModule module,
      Provider<RetrofitGenerator> retrofitGeneratorProvider) {
    return new LocationCoreProvidesModule_ProvideLocationServiceFactory(module, retrofitGeneratorProvider);
  }

  public static LocationService provideLocationService(LocationCoreProvidesModule instance,
      RetrofitGenerator retrofitGenerator) {
    // A null from the module method fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationService(retrofitGenerator));
  }
}
