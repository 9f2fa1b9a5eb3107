/*
 * Supplies UserAddressFormService instances to the dependency graph by calling the
 * provideUserAddressFormService method of an AddressFormProvidesModule. The factory keeps the
 * module instance and a RetrofitGenerator provider. On each get it pulls a RetrofitGenerator and
 * hands it to the module method. No caching happens here, so any scoping of the service is applied
 * outside this factory.
 */
package com.renretix.location_flows.address_form.di.hilt;

import com.renretix.location_flows.address_form.services.sources.remote.service.UserAddressFormService;
import com.renretix.servicecore.internal.utils.RetrofitGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddressFormProvidesModule_ProvideUserAddressFormServiceFactory implements Factory<UserAddressFormService> {
  // The same module instance serves every get call.
  private final AddressFormProvidesModule module;

  private final Provider<RetrofitGenerator> retrofitGeneratorProvider;

  public AddressFormProvidesModule_ProvideUserAddressFormServiceFactory(
      AddressFormProvidesModule module, Provider<RetrofitGenerator> retrofitGeneratorProvider) {
    this.module = module;
    this.retrofitGeneratorProvider = retrofitGeneratorProvider;
  }

  // Fetches a new RetrofitGenerator from its provider on each call, then delegates to the static
  // helper below.
  @Override
  public UserAddressFormService get() {
    return provideUserAddressFormService(module, retrofitGeneratorProvider.get());
  }

  public static AddressFormProvidesModule_ProvideUserAddressFormServiceFactory create(
      AddressFormProvidesModule module, Provider<RetrofitGenerator> retrofitGeneratorProvider) {
    return new AddressFormProvidesModule_ProvideUserAddressFormServiceFactory(module, retrofitGeneratorProvider);
  }

  // Throws a NullPointerException if the module method returns null, so a null service never
  // enters the graph.
  public static UserAddressFormService provideUserAddressFormService(AddressFormProvidesModule instance,
      RetrofitGenerator retrofitGenerator) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserAddressFormService(retrofitGenerator));
  }
}
