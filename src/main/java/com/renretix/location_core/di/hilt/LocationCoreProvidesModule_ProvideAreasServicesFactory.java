/*
 * Exposes the module's provideAreasServices method as a Factory for AreasServices and feeds it a
 * RetrofitGenerator from the graph. get resolves the generator and delegates to the static
 * provideAreasServices, which calls the module method and passes the result through Dagger's null
 * check.
 */
package com.renretix.location_core.di.hilt;

import com.renretix.location_core.services.apiclient.AreasServices;
import com.renretix.servicecore.internal.utils.RetrofitGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationCoreProvidesModule_ProvideAreasServicesFactory implements Factory<AreasServices> {
  /**
   * The same module instance is reused for every get, so any state it keeps is shared across
   * calls.
   */
  private final LocationCoreProvidesModule module;

  private final Provider<RetrofitGenerator> retrofitGeneratorProvider;

  public LocationCoreProvidesModule_ProvideAreasServicesFactory(LocationCoreProvidesModule module,
      Provider<RetrofitGenerator> retrofitGeneratorProvider) {
    this.module = module;
    this.retrofitGeneratorProvider = retrofitGeneratorProvider;
  }

  @Override
  public AreasServices get() {
    return provideAreasServices(module, retrofitGeneratorProvider.get());
  }

  public static LocationCoreProvidesModule_ProvideAreasServicesFactory create(
      LocationCoreProvidesModule module,
      Provider<RetrofitGenerator> retrofitGeneratorProvider) {
    return new LocationCoreProvidesModule_ProvideAreasServicesFactory(module, retrofitGeneratorProvider);
  }

  public static AreasServices provideAreasServices(LocationCoreProvidesModule instance,
      RetrofitGenerator retrofitGenerator) {
    // checkNotNullFromProvides returns the value unchanged, or throws NullPointerException if the
    // module method returned null, so callers never receive a null AreasServices.
    return Preconditions.checkNotNullFromProvides(instance.provideAreasServices(retrofitGenerator));
  }
}
