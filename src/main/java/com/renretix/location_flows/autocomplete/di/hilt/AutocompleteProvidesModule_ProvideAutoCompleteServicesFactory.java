/*
 * Exposes AutoCompleteServices to the injection graph by delegating to
 * AutocompleteProvidesModule.provideAutoCompleteServices with a RetrofitGenerator from a provider.
 * The module instance is fixed at construction, while the generator is fetched on every get. The
 * static provideAutoCompleteServices rejects a null result.
 */
package com.renretix.location_flows.autocomplete.di.hilt;

import com.renretix.location_flows.autocomplete.services.sources.remote.apiclient.AutoCompleteServices;
import com.renretix.servicecore.internal.utils.RetrofitGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AutocompleteProvidesModule_ProvideAutoCompleteServicesFactory implements Factory<AutoCompleteServices> {
  private final AutocompleteProvidesModule module;

  private final Provider<RetrofitGenerator> retrofitGeneratorProvider;

  public AutocompleteProvidesModule_ProvideAutoCompleteServicesFactory(
      AutocompleteProvidesModule module,
      Provider<RetrofitGenerator> retrofitGeneratorProvider) {
    this.module = module;
    this.retrofitGeneratorProvider = retrofitGeneratorProvider;
  }

  @Override
  public AutoCompleteServices get() {
    // Passes the stored module instance, so every call goes through the same module object.
    return provideAutoCompleteServices(module, retrofitGeneratorProvider.get());
  }

  public static AutocompleteProvidesModule_ProvideAutoCompleteServicesFactory create(
      AutocompleteProvidesModule module,
      Provider<RetrofitGenerator> retrofitGeneratorProvider) {
    return new AutocompleteProvidesModule_ProvideAutoCompleteServicesFactory(module, retrofitGeneratorProvider);
  }

  public static AutoCompleteServices provideAutoCompleteServices(
      AutocompleteProvidesModule instance, RetrofitGenerator retrofitGenerator) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null AutoCompleteServices never reaches the code that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.provideAutoCompleteServices(retrofitGenerator));
  }
}
