/*
 * Builds the GeoLocationService for Dagger by asking ProviderValidationMapModule to create it from
 * a RetrofitGenerator. get() pulls a RetrofitGenerator from its provider on each call and
 * delegates to the static provideGeoLocationService, which rejects a null result.
 */
package com.renretix.location_flows.validation_map.di.hilt;

import com.renretix.location_flows.validation_map.services.sources.remote.apiclient.GeoLocationService;
import com.renretix.servicecore.internal.utils.RetrofitGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ProviderValidationMapModule_ProvideGeoLocationServiceFactory implements Factory<GeoLocationService> {
  private final ProviderValidationMapModule module;

  private final Provider<RetrofitGenerator> retrofitGeneratorProvider;

  public ProviderValidationMapModule_ProvideGeoLocationServiceFactory(
      ProviderValidationMapModule module,
      Provider<RetrofitGenerator> retrofitGeneratorProvider) {
    this.module = module;
    this.retrofitGeneratorProvider = retrofitGeneratorProvider;
  }

  @Override
  public GeoLocationService get() {
    // The provider lookup happens on every call, so whether the same generator comes back depends
    // on how its binding is scoped.
    return provideGeoLocationService(module, retrofitGeneratorProvider.get());
  }

  public static ProviderValidationMapModule_ProvideGeoLocationServiceFactory create(
      ProviderValidationMapModule module,
      Provider<RetrofitGenerator> retrofitGeneratorProvider) {
    return new ProviderValidationMapModule_ProvideGeoLocationServiceFactory(module, retrofitGeneratorProvider);
  }

  public static GeoLocationService provideGeoLocationService(ProviderValidationMapModule instance,
      RetrofitGenerator retrofitGenerator) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideGeoLocationService(retrofitGenerator));
  }
}
