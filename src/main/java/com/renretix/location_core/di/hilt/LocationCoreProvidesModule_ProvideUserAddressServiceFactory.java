/*
 * Presents the module's provideUserAddressService method to the graph as a Factory for
 * UserAddressService, with the RetrofitGenerator arriving through a provider. Both get and the
 * static provideUserAddressService funnel into the module method. The static form lets the graph
 * call it with a generator it has already resolved.
 */
package com.renretix.location_core.di.hilt;

import com.renretix.location_core.services.apiclient.UserAddressService;
import com.renretix.servicecore.internal.utils.RetrofitGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationCoreProvidesModule_ProvideUserAddressServiceFactory implements Factory<UserAddressService> {
  private final LocationCoreProvidesModule module;

  private final Provider<RetrofitGenerator> retrofitGeneratorProvider;

  public LocationCoreProvidesModule_ProvideUserAddressServiceFactory(
      LocationCoreProvidesModule module, Provider<RetrofitGenerator> retrofitGeneratorProvider) {
    this.module = module;
    this.retrofitGeneratorProvider = retrofitGeneratorProvider;
  }

  @Override
  public UserAddressService get() {
    // The generator provider is asked on every get and the module method runs again each time, so
    // any sharing of one service object comes from the module method, not from this factory.
    return provideUserAddressService(module, retrofitGeneratorProvider.get());
  }

  public static LocationCoreProvidesModule_ProvideUserAddressServiceFactory create(
      LocationCoreProvidesModule module,
      Provider<RetrofitGenerator> retrofitGeneratorProvider) {
    return new LocationCoreProvidesModule_ProvideUserAddressServiceFactory(module, retrofitGeneratorProvider);
  }

  public static UserAddressService provideUserAddressService(LocationCoreProvidesModule instance,
      RetrofitGenerator retrofitGenerator) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserAddressService(retrofitGenerator));
  }
}
